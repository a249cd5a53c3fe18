package v0;

import androidx.compose.ui.node.ComposeUiNode;

import stubs.Bind;

/** Stands for androidx.compose.ui.node.ComposeUiNode. */
@Bind("androidx.compose.ui.node.ComposeUiNode")
public interface k_2 {
    /** Companion */
    @Bind("Companion")
    ComposeUiNode.Companion c = null;
}
