package app.sequences;

import stubs.Bind;

/** Stands for kotlin.sequences.ConstrainedOnceSequence (what asSequence(Iterator) returns). */
@Bind("kotlin.sequences.ConstrainedOnceSequence")
public abstract class OnceSequence implements kotlin.sequences.Sequence {
    private OnceSequence() {
    }

    /** iterator() */
    public native java.util.Iterator iterator();
}
