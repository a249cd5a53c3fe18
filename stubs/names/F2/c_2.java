package F2;

import stubs.Bind;

/** Stands for kotlin.ranges.IntProgressionIterator. */
@Bind("kotlin.ranges.IntProgressionIterator")
public abstract class c_2 implements java.util.Iterator {
    /** hasNext() (a private field, read through its method) */
    @Bind("hasNext")
    public boolean f;

    /** nextInt() */
    @Bind("nextInt")
    public native int a();

    /** next() */
    public native Integer next();
}
