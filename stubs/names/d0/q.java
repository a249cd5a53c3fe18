package d0;

import stubs.Bind;

/**
 * R8 grab-bag: statics of androidx.compose.ui.graphics.Color (the value class) and the colours of its Companion, which
 * R8 folded to constants. Not bound.
 */
public final class q {
    /** Color.Companion.getBlack() */
    public static final long b = 0xFF000000_00000000L;

    /** Color.Companion.getWhite() */
    public static final long c = 0xFFFFFFFF_00000000L;

    /** Color.Companion.getTransparent() */
    public static final long f = 0L;

    /** Color.Companion.getUnspecified() */
    public static final long g = 16L;

    private q() {
    }

    /** Color.copy-wmQWz5c(long, float alpha, ...), the other components left at their defaults */
    public static long b(float alpha, long color) {
        return copy(color, alpha, 0f, 0f, 0f, 14, null);
    }

    /** Color.getRed-impl(long) */
    @Bind(owner = "androidx.compose.ui.graphics.Color", value = "getRed-impl")
    public static native float h(long color);

    /** Color.getGreen-impl(long) */
    @Bind(owner = "androidx.compose.ui.graphics.Color", value = "getGreen-impl")
    public static native float g(long color);

    /** Color.getBlue-impl(long) */
    @Bind(owner = "androidx.compose.ui.graphics.Color", value = "getBlue-impl")
    public static native float e(long color);

    /** Color.getAlpha-impl(long) */
    @Bind(owner = "androidx.compose.ui.graphics.Color", value = "getAlpha-impl")
    public static native float d(long color);

    /** Color.copy-wmQWz5c$default(long, float, float, float, float, int, Object) */
    @Bind(owner = "androidx.compose.ui.graphics.Color", value = "copy-wmQWz5c$default")
    private static native long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker);
}
