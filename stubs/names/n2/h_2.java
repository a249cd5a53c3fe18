package n2;

import stubs.Bind;

/** Stands for kotlin.collections.builders.SetBuilder. */
@Bind("kotlin.collections.builders.SetBuilder")
public final class h_2 extends java.util.AbstractSet {
    /** SetBuilder() */
    public h_2() {
    }

    /** add(Object) */
    public native boolean add(Object element);

    /** iterator() */
    public native java.util.Iterator iterator();

    /** size() */
    public native int size();
}
