package app.sequences;

/**
 * Two sequence classes that R8 merged (not bound; it stays): kotlin.sequences.TransformingSequence (built with a
 * kind) and kotlin.io.FileTreeWalk (built from a directory and a walk direction).
 */
public final class LazySequence implements kotlin.sequences.Sequence {
    public final int kind;
    public final Object source;
    public final Object transformer;
    public final java.io.File root;
    public final app.files.WalkOrder direction;

    /** TransformingSequence(Sequence, Function1), with the kind R8 added */
    public LazySequence(int kind, Object source, Object transformer) {
        this.kind = kind;
        this.source = source;
        this.transformer = transformer;
        this.root = null;
        this.direction = null;
    }

    /** FileTreeWalk(File, FileWalkDirection) */
    public LazySequence(java.io.File root, app.files.WalkOrder direction) {
        this.kind = 0;
        this.source = null;
        this.transformer = null;
        this.root = root;
        this.direction = direction;
    }

    /** FileTreeWalk.iterator() or TransformingSequence.iterator() */
    @Override
    public java.util.Iterator iterator() {
        if (root != null) {
            return new kotlin.io.FileTreeWalk(root, (kotlin.io.FileWalkDirection) (Object) direction).iterator();
        }
        return new kotlin.sequences.TransformingSequence((kotlin.sequences.Sequence) source, (kotlin.jvm.functions.Function1) transformer).iterator();
    }
}
