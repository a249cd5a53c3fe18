package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class Intrinsics {
    /** checkNotNullParameter(Object, String) */
    @Bind("checkNotNullParameter")
    public static native void e(Object value, String name);

    /** checkNotNullParameter(Object, String) */
    public static native void checkNotNullParameter(Object value, String name);

    /** areEqual(Object, Object) */
    @Bind("areEqual")
    public static native boolean a(Object first, Object second);

    /** areEqual(Object, Object) */
    public static native boolean areEqual(Object first, Object second);

    /** checkNotNullExpressionValue(Object, String) */
    @Bind("checkNotNullExpressionValue")
    public static native void d(Object value, String expression);

    /** checkNotNullExpressionValue(Object, String) */
    public static native void checkNotNullExpressionValue(Object value, String expression);

    /** throwUninitializedPropertyAccessException(String) */
    @Bind("throwUninitializedPropertyAccessException")
    public static native void i(String name);

    /** throwUninitializedPropertyAccessException(String) */
    public static native void throwUninitializedPropertyAccessException(String name);

    /** checkNotNull(Object) */
    public static native void checkNotNull(Object value);
}
