package c0;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.geometry.Rect. PLACEHOLDER from helper 6 so that its stubs compile: another helper
 * owns this name; on merge keep theirs.
 */
@Bind("androidx.compose.ui.geometry.Rect")
public final class c_2 {
}
