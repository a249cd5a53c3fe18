package jvminternal;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class Intrinsics {
    /** areEqual(Object, Object) */
    public static native boolean areEqual(Object first, Object second);

    /** checkNotNull(Object) */
    public static native void checkNotNull(Object value);
}
