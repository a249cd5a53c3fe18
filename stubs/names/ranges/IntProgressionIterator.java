package ranges;

import stubs.Bind;

/** Stands for kotlin.ranges.IntProgressionIterator. */
@Bind("kotlin.ranges.IntProgressionIterator")
public abstract class IntProgressionIterator implements java.util.Iterator {
    /** hasNext() (a private field, read through its method) */
    public boolean hasNext;

    /** nextInt() */
    public native int nextInt();
}
