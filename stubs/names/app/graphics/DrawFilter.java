package app.graphics;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.graphics.ColorFilter: the CanvasDrawScope copy's drawImage(ImageBitmap, DrawFilter)
 * passes it on as the paint's color filter.
 */
@Bind("androidx.compose.ui.graphics.ColorFilter")
public class DrawFilter extends ColorFilter {
    private DrawFilter() {
    }
}
