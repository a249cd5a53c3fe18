package g0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.layer.GraphicsLayer. */
@Bind("androidx.compose.ui.graphics.layer.GraphicsLayer")
public final class b_2 {
    private b_2() {
    }
}
