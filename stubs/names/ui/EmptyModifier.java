package ui;

import stubs.Bind;

/** Stands for androidx.compose.ui.Modifier.Companion (the empty Modifier). */
@Bind("androidx.compose.ui.Modifier$Companion")
public abstract class EmptyModifier implements ModifierState {
    /** Modifier.Companion */
    @Bind(owner = "androidx.compose.ui.Modifier", value = "Companion")
    public static EmptyModifier a;

    /** Modifier.Companion */
    @Bind(owner = "androidx.compose.ui.Modifier", value = "Companion")
    public static EmptyModifier INSTANCE;
}
