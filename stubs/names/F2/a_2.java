package F2;

import stubs.Bind;

/** Stands for kotlin.ranges.ClosedFloatingPointRange (the ClosedFloatRange that `start..end` builds, not public). */
@Bind("kotlin.ranges.ClosedFloatingPointRange")
public class a_2 {
    /** RangesKt.rangeTo(float, float) */
    @Bind(owner = "kotlin.ranges.RangesKt", value = "rangeTo")
    public a_2(float start, float endInclusive) {
    }
}
