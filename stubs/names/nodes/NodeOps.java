package nodes;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds the members of androidx.compose.ui.node.ComposeUiNode.Companion as statics (the companion has them only
 * through instance getters), so this class stays.
 */
public final class NodeOps {
    /** ComposeUiNode.Companion.getConstructor() */
    public static final NodeFactory constructor = (NodeFactory) ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Companion.getSetMeasurePolicy() */
    public static final NodeSetter setMeasurePolicy = (NodeSetter) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals() */
    public static final NodeSetter setLocals = (NodeSetter) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.Companion.getSetCompositeKeyHash() */
    public static final NodeSetter setKeyHash = (NodeSetter) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.Companion.getSetModifier() */
    public static final NodeSetter setModifier = (NodeSetter) ComposeUiNode.Companion.getSetModifier();

    private NodeOps() {
    }
}
