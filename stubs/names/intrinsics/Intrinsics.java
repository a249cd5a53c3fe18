package intrinsics;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class Intrinsics {
    /** areEqual(Object, Object) */
    @Bind("areEqual")
    public static native boolean a(Object first, Object second);

    /** checkNotNullParameter(Object, String) */
    @Bind("checkNotNullParameter")
    public static native void e(Object value, String name);
}
