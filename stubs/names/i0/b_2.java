package i0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.painter.Painter. */
@Bind("androidx.compose.ui.graphics.painter.Painter")
public abstract class b_2 {
    /**
     * Package-private here; Painter's is public.
     */
    b_2() {
    }
}
