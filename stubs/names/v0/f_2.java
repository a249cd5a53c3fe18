package v0;

import stubs.Bind;

/** R8 grab-bag of androidx.compose.ui.node statics (only in code copied from Compose internals). Not bound. */
public final class f_2 {
    private f_2() {
    }

    /** ObserverModifierNodeKt.observeReads(Modifier.Node, Function0) */
    @Bind(owner = "androidx.compose.ui.node.ObserverModifierNodeKt", value = "observeReads",
            desc = "(Landroidx/compose/ui/Modifier$Node;Lkotlin/jvm/functions/Function0;)V")
    public static native void t(Object node, Object block);

    /** SemanticsModifierNodeKt.invalidateSemantics(SemanticsModifierNode) */
    @Bind(owner = "androidx.compose.ui.node.SemanticsModifierNodeKt", value = "invalidateSemantics",
            desc = "(Landroidx/compose/ui/node/SemanticsModifierNode;)V")
    public static native void o(Object node);
}
