package modifiers;

import stubs.Bind;

/** Stands for androidx.compose.ui.Modifier.Companion (the empty modifier). */
@Bind("androidx.compose.ui.Modifier$Companion")
public abstract class ModifierRoot implements androidx.compose.ui.Modifier {
    /** Modifier.Companion */
    @Bind(value = "Companion", owner = "androidx.compose.ui.Modifier")
    public static ModifierRoot INSTANCE;
}
