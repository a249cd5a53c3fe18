package kotlinjvm;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class Checks {
    /** areEqual(Object, Object) */
    public static native boolean areEqual(Object first, Object second);
}
