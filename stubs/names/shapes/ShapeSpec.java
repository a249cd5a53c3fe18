package shapes;

import stubs.Bind;

/** Stands for androidx.compose.foundation.shape.RoundedCornerShape (a Shape). */
@Bind("androidx.compose.foundation.shape.RoundedCornerShape")
public interface ShapeSpec extends androidx.compose.ui.graphics.Shape {
}
