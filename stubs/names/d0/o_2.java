package d0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.Canvas. */
@Bind("androidx.compose.ui.graphics.Canvas")
public interface o_2 {
}
