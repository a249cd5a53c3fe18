package node;

import stubs.Bind;

/** Stands for androidx.compose.ui.node.ComposeUiNode, read for its Companion only. */
@Bind("androidx.compose.ui.node.ComposeUiNode")
public final class UiNode {
    /** ComposeUiNode.Companion */
    @Bind(desc = "Landroidx/compose/ui/node/ComposeUiNode$Companion;")
    public static Object Companion;

    private UiNode() {
    }
}
