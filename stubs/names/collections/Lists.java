package collections;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class Lists {
    /** first(List) */
    public static native Object first(java.util.List list);

    /** throwIndexOverflow() */
    public static native void throwIndexOverflow();
}
