package app.sequences;

import stubs.Bind;

/** Stands for kotlin.sequences.SequencesKt. */
@Bind("kotlin.sequences.SequencesKt")
public final class SequenceOps {
    /** toSet(Sequence) */
    public static native java.util.Set toSet(kotlin.sequences.Sequence sequence);

    /** asSequence(Iterator) */
    @Bind("asSequence")
    public static native kotlin.sequences.Sequence fromIterator(java.util.Iterator iterator);
}
