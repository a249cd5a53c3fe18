package modifiers;

import stubs.Bind;

/** Stands for androidx.compose.ui.Alignment$Horizontal. */
@Bind("androidx.compose.ui.Alignment$Horizontal")
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
