package node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Static values of androidx.compose.ui.node.ComposeUiNode.Companion under the names StoreItemCell reads (the real
 * members are instance getters of the companion, which a static field cannot be bound to). Not bound; stays at run
 * time.
 */
public final class UiNodeCompanion {
    /** ComposeUiNode.Constructor */
    public static final NodeFactory constructor = (NodeFactory) ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeSetter setMeasurePolicy = (NodeSetter) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeSetter setCompositionLocals = (NodeSetter) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeSetter setCompositeKeyHash = (NodeSetter) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetModifier */
    public static final NodeSetter setModifier = (NodeSetter) ComposeUiNode.Companion.getSetModifier();

    private UiNodeCompanion() {
    }
}
