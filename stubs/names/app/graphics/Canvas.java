package app.graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.Canvas. */
@Bind("androidx.compose.ui.graphics.Canvas")
public interface Canvas {
    /** drawRect(float, float, float, float, Paint) */
    void drawRect(float left, float top, float right, float bottom, Paint paint);

    /** drawRoundRect(float, float, float, float, float, float, Paint) */
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint);

    /** drawLine-Wko1d7g(Offset, Offset, Paint) */
    @Bind("drawLine-Wko1d7g")
    void drawLine(long start, long end, Paint paint);

    /** drawPath(Path, Paint) */
    @Bind("drawPath")
    void draw(Path path, Paint paint);

    /** drawPath(Path, Paint), the path under its other name */
    @Bind("drawPath")
    void draw(Painter path, Paint paint);

    /** drawCircle-9KIMszo(center, radius, paint), called with the radius first */
    default void drawCircle(float radius, long center, Paint paint) {
        drawCircle(center, radius, paint);
    }

    /** drawCircle-9KIMszo(Offset, float, Paint) */
    @Bind("drawCircle-9KIMszo")
    void drawCircle(long center, float radius, Paint paint);

    /** drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter = false, paint) */
    default void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
            Paint paint) {
        drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint);
    }

    /** drawArc(float, float, float, float, float, float, boolean, Paint) */
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
            boolean useCenter, Paint paint);

    /** drawImage-d-4ec7I(image, Offset.Zero, paint) */
    default void drawImage(ImageBitmap image, Paint paint) {
        drawImage(image, 0L, paint);
    }

    /** drawImage-d-4ec7I(ImageBitmap, Offset, Paint) */
    @Bind("drawImage-d-4ec7I")
    void drawImage(ImageBitmap image, long topLeft, Paint paint);

    /** drawImageRect-HPBpro0(image, srcOffset, srcSize, IntOffset.Zero, dstSize, paint) */
    default void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, Paint paint) {
        drawImageRect(image, srcOffset, srcSize, 0L, dstSize, paint);
    }

    /** drawImageRect-HPBpro0(ImageBitmap, IntOffset, IntSize, IntOffset, IntSize, Paint) */
    @Bind("drawImageRect-HPBpro0")
    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint);
}
