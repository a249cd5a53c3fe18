package lang;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Intrinsics. */
@Bind("kotlin.jvm.internal.Intrinsics")
public final class Checks {
    /** checkNotNullParameter(Object, String) */
    @Bind("checkNotNullParameter")
    public static native void checkParameterNotNull(Object value, String name);

    /** areEqual(Object, Object) */
    public static native boolean areEqual(Object first, Object second);
}
