package modifiers;

import stubs.Bind;

/** Stands for androidx.compose.ui.Alignment$Vertical. */
@Bind("androidx.compose.ui.Alignment$Vertical")
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
