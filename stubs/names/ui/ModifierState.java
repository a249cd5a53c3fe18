package ui;

import androidx.compose.ui.Modifier;

import stubs.Bind;

/** Stands for androidx.compose.ui.Modifier. */
@Bind("androidx.compose.ui.Modifier")
public interface ModifierState extends Modifier {
}
