/*
 * Both fields stay null here; ComposeUiNode sets Companion.
 */
package node;

import stubs.Bind;

/** Stands for androidx.compose.ui.node.ComposeUiNode, read for its Companion only. */
@Bind("androidx.compose.ui.node.ComposeUiNode")
public final class ThemeCompanion {
    /** ComposeUiNode.Companion */
    @Bind(value = "Companion", desc = "Landroidx/compose/ui/node/ComposeUiNode$Companion;")
    public static Object instance;

    /** ComposeUiNode.Companion */
    @Bind(value = "Companion", desc = "Landroidx/compose/ui/node/ComposeUiNode$Companion;")
    public static Object c;

    private ThemeCompanion() {
    }
}
