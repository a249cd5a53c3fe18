package ranges;

import stubs.Bind;

/** Stands for kotlin.ranges.RangesKt. */
@Bind("kotlin.ranges.RangesKt")
public final class RangesKt {
    /** coerceIn(float, float, float) */
    public static native float coerceIn(float value, float minimum, float maximum);

    /** coerceIn(int, int, int) */
    public static native int coerceIn(int value, int minimum, int maximum);
}
