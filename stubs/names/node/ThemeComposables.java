package node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Static values of androidx.compose.ui.node.ComposeUiNode.Companion (the real members are instance getters of the
 * companion, which a static field cannot be bound to). Not bound; stays at run time.
 */
public final class ThemeComposables {
    /** ComposeUiNode.Constructor */
    public static final ThemeKey nodeFactory = (ThemeKey) ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetMeasurePolicy */
    public static final ThemeSetter measurePolicySetter = (ThemeSetter) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final ThemeSetter localsSetter = (ThemeSetter) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetCompositeKeyHash */
    public static final ThemeSetter keyHashSetter = (ThemeSetter) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetModifier */
    public static final ThemeSetter modifierSetter = (ThemeSetter) ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.Constructor */
    public static final ThemeKey b = nodeFactory;

    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeSetter f = (NodeSetter) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeSetter e = (NodeSetter) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeSetter g = (NodeSetter) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetModifier */
    public static final NodeSetter d = (NodeSetter) ComposeUiNode.Companion.getSetModifier();

    private ThemeComposables() {
    }
}
