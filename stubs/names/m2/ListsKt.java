package m2;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class ListsKt {
    /** plus(Collection, Iterable) */
    public static native java.util.List plus(java.util.Collection collection, Iterable elements);
}
