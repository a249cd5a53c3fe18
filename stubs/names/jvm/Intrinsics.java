package jvm;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class Intrinsics {
    /** checkNotNullParameter(Object, String) */
    public static native void checkNotNullParameter(Object value, String name);

    /** throwUninitializedPropertyAccessException(String) */
    public static native void throwUninitializedPropertyAccessException(String name);

    /** checkNotNullExpressionValue(Object, String) */
    public static native void checkNotNullExpressionValue(Object value, String expression);

    /** areEqual(Object, Object) */
    public static native boolean areEqual(Object first, Object second);
}
