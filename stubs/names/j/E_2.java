package j;

import stubs.Bind;

/** Stands for androidx.collection.MutableObjectList (only in code copied from Compose internals). */
@Bind("androidx.collection.MutableObjectList")
public final class E_2<E> {
    /** ObjectList.content */
    @Bind("content")
    public Object[] a;

    /** ObjectList._size */
    @Bind("_size")
    public int b;

    /** ObjectList.indexOf(E) */
    @Bind("indexOf")
    public native int f(E element);

    /** add(E) */
    @Bind("add")
    public native boolean a(E element);
}
