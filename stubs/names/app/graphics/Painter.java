package app.graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.painter.Painter. */
@Bind("androidx.compose.ui.graphics.painter.Painter")
public abstract class Painter {
}
