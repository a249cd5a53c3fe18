package M1;

import stubs.Bind;

/** Stands for kotlin.ranges.RangesKt. */
@Bind("kotlin.ranges.RangesKt")
public final class RangesKt {
    /** coerceIn(int, int, int) */
    public static native int coerceIn(int value, int minimum, int maximum);
}
