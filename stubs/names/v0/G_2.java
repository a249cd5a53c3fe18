package v0;

import java.util.Comparator;

import stubs.Bind;

/** Stands for androidx.compose.ui.node.LayoutNode (only in code copied from Compose internals). */
@Bind("androidx.compose.ui.node.LayoutNode")
public final class G_2 {
    /** ZComparator (private; read through access$getZComparator$cp()) */
    @Bind("access$getZComparator$cp")
    public static Comparator V;
}
