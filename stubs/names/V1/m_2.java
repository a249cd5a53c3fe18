package V1;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.drawscope.DrawContext. */
@Bind("androidx.compose.ui.graphics.drawscope.DrawContext")
public interface m_2 {
}
