package app.collections;

import stubs.Bind;

/** Stands for kotlin.collections.EmptyList. */
@Bind("kotlin.collections.EmptyList")
public abstract class EmptyItemList implements java.util.List {
    /** EmptyList.INSTANCE */
    public static EmptyItemList INSTANCE;
}
