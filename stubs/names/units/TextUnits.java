package units;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.TextUnitKt. */
@Bind("androidx.compose.ui.unit.TextUnitKt")
public final class TextUnits {
    /** getSp(int) */
    @Bind("getSp")
    public static native long sp(int value);
}
