package app.math;

import stubs.Bind;

/** Stands for kotlin.ranges.RangesKt. */
@Bind("kotlin.ranges.RangesKt")
public final class RangeFactory {
    /** until(int, int) */
    public static native app.ranges.IndexRange until(int from, int to);
}
