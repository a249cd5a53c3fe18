package internal;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class Intrinsics {
    /** areEqual(Object, Object) */
    public static native boolean areEqual(Object first, Object second);

    /** checkNotNullExpressionValue(Object, String) */
    public static native void checkNotNullExpressionValue(Object value, String expression);

    /** checkNotNullParameter(Object, String) */
    public static native void checkNotNullParameter(Object value, String name);

    /** checkNotNull(Object) */
    public static native void checkNotNull(Object value);
}
