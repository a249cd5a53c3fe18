package shape;

import stubs.Bind;

/** Stands for androidx.compose.foundation.shape.RoundedCornerShape (a Shape). */
@Bind("androidx.compose.foundation.shape.RoundedCornerShape")
public interface RoundedCornerShape extends androidx.compose.ui.graphics.Shape {
}
