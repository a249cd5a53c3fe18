package W;

import androidx.compose.ui.Alignment;

import stubs.Bind;

/** Stands for androidx.compose.ui.Alignment.Horizontal. */
@Bind("androidx.compose.ui.Alignment$Horizontal")
public interface f_2 extends Alignment.Horizontal {
}
