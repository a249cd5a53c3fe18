package j;

import stubs.Bind;

/** Stands for androidx.collection.MutableLongObjectMap (only in code copied from Compose internals). */
@Bind("androidx.collection.MutableLongObjectMap")
public final class A_2<V> {
    /** LongObjectMap.metadata */
    @Bind("metadata")
    public long[] a;

    /** LongObjectMap.values */
    @Bind("values")
    public Object[] c;

    /** clear() */
    @Bind("clear")
    public native void a();
}
