package app.draw;

import app.context.DrawContext;
import app.graphics.Brush;
import app.graphics.ColorFilter;
import app.graphics.ImageBitmap;
import app.graphics.Painter;
import app.graphics.Path;
import app.unit.LayoutDirection;

/**
 * Compile-only stand-in (not bound) for androidx.compose.ui.graphics.drawscope.DrawScope as the app/draw copy of
 * CanvasDrawScope implements it; no project code makes that copy, so nothing here runs. Members as the copy names them.
 */
public interface DrawScope {
    /** drawImage-AZ2fEMs */
    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    /** drawRect-n-J9OG0 */
    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    /** getDrawContext() */
    DrawContext getDrawContext();

    /** Density.getDensity() */
    float getDensity();

    /** drawRoundRect-u-Aw5IA */
    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    /** drawPath-LG529CI */
    void drawPath(Path path, long color, DrawStyle style);

    /** getLayoutDirection() */
    LayoutDirection getLayoutDirection();

    /** Density.getFontScale() */
    float getFontScale();

    /** drawLine-NGM6Ib0 */
    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    /** drawCircle-VaOC9Bg */
    void drawCircle(long color, float radius, long center, DrawStyle style);

    /** drawArc-yD3GUKo */
    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke style);

    /** Painter.draw, as the copy merges it */
    void drawPainter(Painter painter, Brush brush, float alpha, DrawStyle style, int blendMode);

    /** getSize-NH-jbRc() (the drawContext's size) */
    default long getSize() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
