package n2;

import stubs.Bind;

/** Stands for kotlin.collections.builders.ListBuilder. */
@Bind("kotlin.collections.builders.ListBuilder")
public abstract class b_2 implements java.util.List {
    /** add(Object) */
    public native boolean add(Object element);
}
