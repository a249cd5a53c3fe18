package drawing;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.drawscope.DrawContext. */
@Bind("androidx.compose.ui.graphics.drawscope.DrawContext")
public interface DrawContext {
}
