package ui;

import stubs.Bind;

/** Stands for androidx.compose.ui.ComposedModifierKt. */
@Bind("androidx.compose.ui.ComposedModifierKt")
public final class ModifierKt {
    /** materializeModifier(Composer, Modifier); takes any of their names */
    @Bind(value = "materializeModifier",
            desc = "(Landroidx/compose/runtime/Composer;Landroidx/compose/ui/Modifier;)Landroidx/compose/ui/Modifier;")
    public static native ModifierState c(Object composer, Object modifier);
}
