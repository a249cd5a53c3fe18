package A;

import stubs.Bind;

/** Stands for androidx.compose.foundation.shape.RoundedCornerShape (what RoundedCornerShape(Dp) returns). */
@Bind("androidx.compose.foundation.shape.RoundedCornerShape")
public interface d_2 extends androidx.compose.ui.graphics.Shape {
}
