package v0;

import stubs.Bind;

/** Stands for androidx.compose.ui.node.LayoutNode. */
@Bind("androidx.compose.ui.node.LayoutNode")
public final class G_2 {
    private G_2() {
    }
}
