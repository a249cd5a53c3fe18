package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class m_2 {
    /** checkNotNullParameter(Object, String) */
    @Bind("checkNotNullParameter")
    public static native void e(Object value, String name);

    /** areEqual(Object, Object) */
    @Bind("areEqual")
    public static native boolean a(Object first, Object second);

    /** checkNotNullExpressionValue(Object, String) */
    @Bind("checkNotNullExpressionValue")
    public static native void d(Object value, String expression);

    /** throwUninitializedPropertyAccessException(String) */
    @Bind("throwUninitializedPropertyAccessException")
    public static native void i(String name);

    /** checkNotNull(Object) */
    @Bind("checkNotNull")
    public static native void b(Object value);
}
