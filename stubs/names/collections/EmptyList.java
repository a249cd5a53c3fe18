package collections;

import stubs.Bind;

/** Stands for kotlin.collections.EmptyList. */
@Bind("kotlin.collections.EmptyList")
public abstract class EmptyList implements java.util.List {
    /** EmptyList.INSTANCE */
    public static EmptyList INSTANCE;
}
