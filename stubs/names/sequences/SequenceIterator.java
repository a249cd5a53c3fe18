package sequences;

import stubs.Bind;

/** Stands for kotlin.sequences.ConstrainedOnceSequence (what asSequence(Iterator) returns). */
@Bind("kotlin.sequences.ConstrainedOnceSequence")
public abstract class SequenceIterator implements kotlin.sequences.Sequence {
    private SequenceIterator() {
    }

    /** iterator() */
    public native java.util.Iterator iterator();
}
