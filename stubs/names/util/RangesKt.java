package util;

import stubs.Bind;

/** Stands for kotlin.ranges.RangesKt. */
@Bind("kotlin.ranges.RangesKt")
public final class RangesKt {
    /** until(int, int) */
    public static native ranges.IntRange until(int from, int to);
}
