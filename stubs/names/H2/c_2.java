package H2;

/**
 * An R8-merged sequence class with a kind (not bound; it stays): kotlin.sequences.TransformingSequence for the kinds
 * the project builds (0 and 2, both mapping each element of the source through the transformer).
 */
public final class c_2 implements kotlin.sequences.Sequence {
    public final int kind;
    public final Object source;
    public final Object transformer;

    /** TransformingSequence(Sequence, Function1), with the kind R8 added */
    public c_2(int kind, Object source, Object transformer) {
        this.kind = kind;
        this.source = source;
        this.transformer = transformer;
    }

    /** TransformingSequence.iterator() */
    @Override
    public java.util.Iterator iterator() {
        return new kotlin.sequences.TransformingSequence((kotlin.sequences.Sequence) source, (kotlin.jvm.functions.Function1) transformer).iterator();
    }
}
