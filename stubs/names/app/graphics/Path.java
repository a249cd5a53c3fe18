package app.graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.Path. */
@Bind("androidx.compose.ui.graphics.Path")
public interface Path {
}
