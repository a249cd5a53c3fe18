package ui;

import androidx.compose.ui.Alignment;

import stubs.Bind;

/** Stands for androidx.compose.ui.Alignment.Horizontal. */
@Bind("androidx.compose.ui.Alignment$Horizontal")
public interface HorizontalAlignment extends Alignment.Horizontal {
}
