package m2;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class n_2 {
    /** listOf(Object...) */
    @Bind("listOf")
    public static native java.util.List S(Object[] elements);

    /** listOfNotNull(Object...) */
    @Bind("listOfNotNull")
    public static native java.util.List T(Object[] elements);

    /** throwIndexOverflow() */
    @Bind("throwIndexOverflow")
    public static native void X();

    /** getLastIndex(List) */
    @Bind("getLastIndex")
    public static native int R(java.util.List list);

    /** arrayListOf(Object...) */
    @Bind("arrayListOf")
    public static native java.util.ArrayList U(Object[] elements);
}
