package W;

import androidx.compose.ui.Alignment;

import stubs.Bind;

/** Stands for androidx.compose.ui.Alignment. */
@Bind("androidx.compose.ui.Alignment")
public interface h_2 extends Alignment {
}
