package d0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.AndroidImageBitmap. */
@Bind("androidx.compose.ui.graphics.AndroidImageBitmap")
public final class e_2 {
    /** AndroidImageBitmap(Bitmap) */
    public e_2(android.graphics.Bitmap bitmap) {
    }
}
