package H2;

import stubs.Bind;

/** Stands for kotlin.sequences.ConstrainedOnceSequence (what asSequence(Iterator) returns). */
@Bind("kotlin.sequences.ConstrainedOnceSequence")
public abstract class a_2 implements kotlin.sequences.Sequence {
    private a_2() {
    }

    /** iterator() */
    public native java.util.Iterator iterator();
}
