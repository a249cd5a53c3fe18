package m2;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class CollectionsKt {
    /** throwIndexOverflow() */
    public static native void throwIndexOverflow();

    /** getLastIndex(List) */
    public static native int getLastIndex(java.util.List list);

    /** listOf(Object...) */
    public static native java.util.List listOf(Object[] elements);
}
