package f0;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope. PLACEHOLDER from helper 6 so that its stubs compile: another helper
 * owns this name; on merge keep theirs.
 */
@Bind("androidx.compose.ui.graphics.drawscope.CanvasDrawScope")
public abstract class b_2 {
}
