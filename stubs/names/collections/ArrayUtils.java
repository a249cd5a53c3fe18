package collections;

import stubs.Bind;

/** Stands for kotlin.collections.ArraysKt. */
@Bind("kotlin.collections.ArraysKt")
public final class ArrayUtils {
    /** asList(Object[]) */
    public static native java.util.List asList(Object[] array);

    /** joinToString$default(byte[], separator, transform, mask 30): prefix, postfix, limit and truncated keep their defaults */
    public static String joinToString(byte[] array, CharSequence separator, Object transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
