package app.graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.Color (its statics on the packed long). */
@Bind("androidx.compose.ui.graphics.Color")
public final class ColorUtils {
    /** Color.Unspecified (the packed value of Color.Companion.getUnspecified-0d7_KjU()) */
    public static final long Unspecified = 16L;

    private ColorUtils() {
    }

    /** equals-impl0(long, long) */
    @Bind("equals-impl0")
    public static native boolean colorEquals(long first, long second);

    /** getAlpha-impl(long) */
    @Bind("getAlpha-impl")
    public static native float alphaOf(long color);

    /** copy-wmQWz5c$default(color, alpha, 0, 0, 0, 14, null): copy(alpha = ...) */
    public static long scaleAlpha(float alpha, long color) {
        return copy(color, alpha, 0f, 0f, 0f, 14, null);
    }

    /** copy-wmQWz5c$default(long, float, float, float, float, int, Object) */
    @Bind("copy-wmQWz5c$default")
    private static native long copy(long color, float alpha, float red, float green, float blue, int mask,
            Object marker);
}
