package graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.Color (the value class statics). */
@Bind("androidx.compose.ui.graphics.Color")
public final class ColorAlpha {
    /** copy-wmQWz5c(long, float alpha, ...), the other components left at their defaults */
    public static long withAlpha(float alpha, long color) {
        return copy(color, alpha, 0f, 0f, 0f, 14, null);
    }

    /** copy-wmQWz5c$default(long, float, float, float, float, int, Object) */
    @Bind("copy-wmQWz5c$default")
    private static native long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker);
}
