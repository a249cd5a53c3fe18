package b0;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.focus.FocusDirection. PLACEHOLDER from helper 6 so that its stubs compile: another helper
 * owns this name; on merge keep theirs.
 */
@Bind("androidx.compose.ui.focus.FocusDirection")
public final class d_2 {
}
