package m2;

import stubs.Bind;

/** Stands for kotlin.collections.ArraysKt. */
@Bind("kotlin.collections.ArraysKt")
public final class l_2 {
    /** asList(Object[]) */
    @Bind("asList")
    public static native java.util.List q0(Object[] array);

    /** joinToString$default(byte[], separator, transform, mask 30): prefix, postfix, limit and truncated keep their defaults */
    public static String F0(byte[] array, CharSequence separator, Object transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    /** toSet(Object[]) */
    @Bind("toSet")
    public static native java.util.Set J0(Object[] array);

    /**
     * joinToString$default(Object[], transform, mask 30). R8 dropped the separator argument (mask 30 says one was
     * given, but its value is not in this code), so the default separator stands in for it.
     */
    public static String G0(Object[] array, Object transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
