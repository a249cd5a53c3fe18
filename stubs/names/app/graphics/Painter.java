package app.graphics;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.graphics.Path: the CanvasDrawScope copy's drawPainter(Painter, Brush, alpha, style,
 * blendMode) is DrawScope.drawPath(Path, Brush, ...), which hands it to Canvas.drawPath.
 */
@Bind("androidx.compose.ui.graphics.Path")
public interface Painter {
}
