package u;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.internal.InlineClassHelperKt. */
@Bind("androidx.compose.foundation.layout.internal.InlineClassHelperKt")
public final class a_2 {
    /** throwIllegalArgumentException(String) */
    @Bind("throwIllegalArgumentException")
    public static native void a(String message);
}
