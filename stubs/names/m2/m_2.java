package m2;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class m_2 {
    /** toSet(Iterable) */
    @Bind("toSet")
    public static native java.util.Set z0(Iterable iterable);

    /** firstOrNull(List) */
    @Bind("firstOrNull")
    public static native Object h0(java.util.List list);

    /** toList(Iterable) */
    @Bind("toList")
    public static native java.util.List v0(Iterable iterable);

    /** plus(Collection, Iterable): the list it builds is an ArrayList */
    public static java.util.ArrayList p0(java.util.Collection collection, Iterable elements) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /** first(List) */
    @Bind("first")
    public static native Object g0(java.util.List list);

    /** joinToString$default(Iterable, separator, mask 62): prefix, postfix, limit, truncated and transform keep their defaults */
    public static String l0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    /** toIntArray(Collection) */
    @Bind("toIntArray")
    public static native int[] u0(java.util.Collection collection);

    /** sortedWith(Iterable, Comparator) */
    @Bind("sortedWith")
    public static native java.util.List r0(Iterable iterable, java.util.Comparator comparator);

    /** drop(Iterable, int n), called with the arguments swapped */
    public static java.util.List f0(int n, java.util.List list) {
        return kotlin.collections.CollectionsKt.drop(list, n);
    }

    /** joinTo$default(Iterable, Appendable, separator, mask 124): prefix, postfix, limit, truncated and transform keep their defaults */
    public static Appendable k0(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, int mask) {
        return kotlin.collections.CollectionsKt.joinTo(iterable, buffer, separator, "", "", -1, "...", null);
    }
}
