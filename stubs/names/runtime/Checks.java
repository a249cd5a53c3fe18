package runtime;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class Checks {
    /** throwUninitializedPropertyAccessException(String) */
    @Bind("throwUninitializedPropertyAccessException")
    public static native void throwUninitialized(String name);

    /** areEqual(Object, Object) */
    public static native boolean areEqual(Object first, Object second);
}
