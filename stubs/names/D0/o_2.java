package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsNode. */
@Bind("androidx.compose.ui.semantics.SemanticsNode")
public final class o_2 {
    /** layoutNode */
    @Bind("getLayoutNode$ui_release")
    public v0.G_2 c;

    /** id */
    @Bind("getId")
    public int g;

    private o_2() {
    }
}
