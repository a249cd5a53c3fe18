package ui;

import stubs.Bind;

/** Stands for androidx.compose.ui.Modifier. */
@Bind("androidx.compose.ui.Modifier")
public interface ModifierState {
}
