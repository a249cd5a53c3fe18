package app.ranges;

import stubs.Bind;

/** Stands for kotlin.ranges.IntProgressionIterator. */
@Bind("kotlin.ranges.IntProgressionIterator")
public abstract class IndexIterator implements java.util.Iterator {
    /** hasNext() (a private field, read through its method) */
    @Bind("hasNext")
    public boolean hasMore;

    /** nextInt() */
    @Bind("nextInt")
    public native int nextIndex();
}
