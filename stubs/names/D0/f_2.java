package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.ProgressBarRangeInfo. */
@Bind("androidx.compose.ui.semantics.ProgressBarRangeInfo")
public final class f_2 {
    /** Companion.getIndeterminate() (its static accessor) */
    @Bind("access$getIndeterminate$cp")
    public static f_2 c;

    /** ProgressBarRangeInfo(float, ClosedFloatingPointRange, int), steps = 0 folded by R8; served by create */
    @Bind("create")
    public f_2(float current, F2.a_2 range) {
    }

    /** ProgressBarRangeInfo(float, ClosedFloatingPointRange, int) */
    public f_2(float current, F2.a_2 range, int steps) {
    }

    /** the constructor with steps = 0 */
    public static f_2 create(float current, F2.a_2 range) {
        return new f_2(current, range, 0);
    }
}
