package ui;

import androidx.compose.ui.Alignment;

import stubs.Bind;

/** Stands for androidx.compose.ui.Alignment.Vertical. */
@Bind("androidx.compose.ui.Alignment$Vertical")
public interface VerticalAlignment extends Alignment.Vertical {
}
