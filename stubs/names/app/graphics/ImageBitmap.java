package app.graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.ImageBitmap. */
@Bind("androidx.compose.ui.graphics.ImageBitmap")
public interface ImageBitmap {
}
