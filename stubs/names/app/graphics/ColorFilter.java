package app.graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.ColorFilter. */
@Bind("androidx.compose.ui.graphics.ColorFilter")
public class ColorFilter {
    ColorFilter() {
    }
}
