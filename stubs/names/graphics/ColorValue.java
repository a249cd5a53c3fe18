package graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.ColorKt. */
@Bind("androidx.compose.ui.graphics.ColorKt")
public final class ColorValue {
    /** Color(long) */
    @Bind("Color")
    public static native long d(long argb);
}
