package ui;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.Modifier. PLACEHOLDER from helper 1 so that its stubs compile: another helper owns
 * this name; on merge keep theirs.
 */
@Bind("androidx.compose.ui.Modifier")
public interface ModifierState {
}
