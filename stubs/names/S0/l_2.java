package S0;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.IntSize (its statics). */
@Bind("androidx.compose.ui.unit.IntSize")
public final class l_2 {
    /** equals-impl0(long, long) */
    @Bind("equals-impl0")
    public static native boolean a(long first, long second);
}
