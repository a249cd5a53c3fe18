package t;

import stubs.Bind;

/**
 * Stands for androidx.compose.foundation.layout.PaddingValuesImpl. PLACEHOLDER from helper 1 so that its stubs
 * compile: another helper owns this name; on merge keep theirs.
 */
@Bind("androidx.compose.foundation.layout.PaddingValuesImpl")
public final class a0_2 {
}
