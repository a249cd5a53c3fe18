package G0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.TextRange (the value class statics). */
@Bind("androidx.compose.ui.text.TextRange")
public final class L_2 {
    private L_2() {
    }

    /** equals-impl0(long, long) */
    @Bind("equals-impl0")
    public static native boolean a(long first, long second);
}
