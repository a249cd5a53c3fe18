package W;

import androidx.compose.ui.Alignment;

import stubs.Bind;

/** Stands for androidx.compose.ui.Alignment.Vertical. */
@Bind("androidx.compose.ui.Alignment$Vertical")
public interface g_2 extends Alignment.Vertical {
}
