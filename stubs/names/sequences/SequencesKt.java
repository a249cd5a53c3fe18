package sequences;

import stubs.Bind;

/** Stands for kotlin.sequences.SequencesKt. */
@Bind("kotlin.sequences.SequencesKt")
public final class SequencesKt {
    /** asSequence(Iterator) */
    public static native SequenceIterable asSequence(java.util.Iterator iterator);
}
