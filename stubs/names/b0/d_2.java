package b0;

import stubs.Bind;

/** Stands for androidx.compose.ui.focus.FocusDirection (the boxed value class). */
@Bind("androidx.compose.ui.focus.FocusDirection")
public final class d_2 {
    /** unbox-impl(): the direction's int value */
    @Bind("unbox-impl")
    public int a;

    private d_2() {
    }
}
