package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import stubs.Bind;

/** Stands for androidx.compose.ui.ComposedModifierKt. */
@Bind("androidx.compose.ui.ComposedModifierKt")
public final class ComposedModifier {
    /** materializeModifier(Composer, Modifier) */
    @Bind("materializeModifier")
    public static native ModifierState materialize(Composer composer, Modifier modifier);
}
