package F;

import stubs.Bind;

/** Stands for androidx.compose.foundation.text.selection.TextSelectionColors. */
@Bind("androidx.compose.foundation.text.selection.TextSelectionColors")
public final class i0_2 {
}
