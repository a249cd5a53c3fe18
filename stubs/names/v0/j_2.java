package v0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The node-emission constants of androidx.compose.ui.node.ComposeUiNode.Companion. Not bound: they are getters of the
 * companion object, which static fields cannot name; this holder stays at run time and keeps the real objects.
 */
public final class j_2 {
    /** ComposeUiNode.Companion.getConstructor() */
    public static final i_2 b = (i_2) ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Companion.getSetModifier() */
    public static final h_2 d = (h_2) ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals() */
    public static final h_2 e = (h_2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.Companion.getSetMeasurePolicy() */
    public static final h_2 f = (h_2) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.Companion.getSetCompositeKeyHash() */
    public static final h_2 g = (h_2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    private j_2() {
    }

    /** ComposeUiNode.Companion.getConstructor() */
    public static i_2 a() {
        return b;
    }

    /** ComposeUiNode.Companion.getSetCompositeKeyHash() */
    public static h_2 b() {
        return g;
    }

    /** ComposeUiNode.Companion.getSetMeasurePolicy() */
    public static h_2 c() {
        return f;
    }

    /** ComposeUiNode.Companion.getSetModifier() */
    public static h_2 d() {
        return d;
    }

    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals() */
    public static h_2 e() {
        return e;
    }
}
