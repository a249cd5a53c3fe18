package v0;

import stubs.Bind;

/** Stands for androidx.compose.ui.node.NodeCoordinator (only in code copied from Compose internals). */
@Bind("androidx.compose.ui.node.NodeCoordinator")
public abstract class f0_2 {
    /** getTail() */
    @Bind("getTail")
    public abstract Tail O0();

    /** Stands for androidx.compose.ui.Modifier.Node. */
    @Bind("androidx.compose.ui.Modifier$Node")
    public abstract static class Tail {
        /** isAttached() */
        @Bind("isAttached")
        public boolean q_2;
    }
}
