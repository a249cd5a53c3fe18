package collections;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class ListUtils {
    /** first(List) */
    public static native Object first(java.util.List list);
}
