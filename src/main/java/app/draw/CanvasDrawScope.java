/*
 * Draws shapes, paths, images and painters onto the canvas held in params, turning each call into
 * a Canvas call plus a configured Paint. Two Paint objects, one for fills and one for strokes, are
 * created on first use and then reused. Because of that reuse, every draw call resets any shader,
 * color filter, blend mode or other state that an earlier call left, touching only properties that
 * differ. Positions and sizes arrive packed in a long, the high 32 bits holding the float bits of
 * x or width and the low 32 bits those of y or height.
 */
package app.draw;

import app.canvas.CanvasProvider;
import app.context.DrawContext;
import app.graphics.Brush;
import app.graphics.Canvas;
import app.graphics.ColorFilter;
import app.graphics.ColorUtils;
import app.graphics.DrawFilter;
import app.graphics.ImageBitmap;
import app.graphics.Paint;
import app.graphics.PaintFactory;
import app.graphics.Painter;
import app.graphics.Path;
import app.unit.Density;
import app.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawScope implements DrawScope {
    /**
     * Created lazily with style 0 and reused by every Fill draw.
     */
    public Paint fillPaint;
    /**
     * Created lazily with style 1 and shared by Stroke draws and drawLine, so its width, cap,
     * miter and join carry over between calls.
     */
    public Paint strokePaint;
    public final DrawParams params;
    public final DrawContext drawContext;

    public CanvasDrawScope() {
        CanvasDrawScope this_ = this;
        // Until these params are replaced, drawing goes to EmptyCanvas.DEFAULT with a zero size,
        // the default density and left-to-right layout.
        Density density = SenseStore.DEFAULT_DENSITY;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        EmptyCanvas empty = EmptyCanvas.DEFAULT;
        DrawParams params2 = new DrawParams();
        params2.density = density;
        params2.layoutDirection = layoutDirection;
        params2.canvas = empty;
        params2.size = 0L;
        params = params2;
        DrawContext ctx = new DrawContext();
        ctx.drawScope = this_;
        // The DrawContext points back at this scope, and its CanvasProvider is built from the
        // context after drawScope is set.
        ctx.canvasProvider = new CanvasProvider(ctx);
        drawContext = ctx;
    }

    /**
     * Prepares a solid-color paint: it picks the paint for drawStyle and folds alpha f into the
     * color. It then clears any shader or color filter left by earlier calls, sets blend mode i,
     * and sets filter quality 1 when bitmap filtering is off.
     */
    public static Paint applyPaint(CanvasDrawScope scope, long j, DrawStyle drawStyle, float f, int i) {
        Paint paint = scope.selectPaint(drawStyle);
        if (f != 1.0f) {
            // The color's own alpha is multiplied by f, so alpha 0.8 with f 0.5 passes 0.4 to
            // scaleAlpha.
            j = ColorUtils.scaleAlpha(ColorUtils.alphaOf(j) * f, j);
        }
        if (!ColorUtils.colorEquals(PaintFactory.colorOf(paint.nativePaint.getColor()), j)) {
            paint.setColor(j);
        }
        if (paint.shader != null) {
            paint.setShader(null);
        }
        if (!Intrinsics.areEqual(paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }
        if (paint.blendMode != i) {
            paint.setBlendMode(i);
        }
        if (!paint.nativePaint.isFilterBitmap()) {
            paint.setFilterQuality(1);
        }
        return paint;
    }

    @Override // app.draw.DrawScope
    public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        DrawStyle drawStyle = Fill.DEFAULT;
        params.canvas.drawImageRect(image, srcOffset, srcSize, dstSize, configurePaint(null, drawStyle, alpha, colorFilter, 3, filterQuality));
    }

    @Override // app.draw.DrawScope
    public final void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
        DrawStyle drawStyle = Fill.DEFAULT;
        Canvas canvas = params.canvas;
        // Left and top come from topLeft, and right and bottom add the size, so topLeft (10, 20)
        // with size (30, 40) draws from (10, 20) to (40, 60).
        canvas.drawRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), applyPaint(this, color, drawStyle, alpha, blendMode));
    }

    @Override // app.draw.DrawScope
    public final DrawContext getDrawContext() {
        return drawContext;
    }

    @Override // app.draw.DrawScope
    public final float getDensity() {
        return params.density.getDensity();
    }

    /**
     * Prepares a paint for brush or image drawing. A brush is applied with the alpha and current
     * size; without one, the shader is cleared, the color is set to ColorUtils.Unspecified and the
     * alpha is set directly.
     */
    public final Paint configurePaint(Brush brush, DrawStyle drawStyle, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        Paint paint = selectPaint(drawStyle);
        if (brush != null) {
            brush.applyTo(alpha, getSize(), paint);
        } else {
            if (paint.shader != null) {
                paint.setShader(null);
            }
            long colorOf = PaintFactory.colorOf(paint.nativePaint.getColor());
            long j = ColorUtils.Unspecified;
            if (!ColorUtils.colorEquals(colorOf, j)) {
                paint.setColor(j);
            }
            // Native alpha runs from 0 to 255, so it is scaled to 0..1 first; 255 gives 1.0, which
            // matches alpha 1.0 and leaves the paint alone.
            if (paint.nativePaint.getAlpha() / 255.0f != alpha) {
                paint.setAlpha(alpha);
            }
        }
        if (!Intrinsics.areEqual(paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }
        // Bitmap filtering maps to 1 when on and 0 when off, so any filterQuality other than 0 or
        // 1 is set again on every call.
        if ((paint.nativePaint.isFilterBitmap() ? 1 : 0) != filterQuality) {
            paint.setFilterQuality(filterQuality);
        }
        return paint;
    }

    @Override // app.draw.DrawScope
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        Canvas canvas = params.canvas;
        // cornerRadius is packed like topLeft, with the x radius in the high half and the y radius
        // in the low half.
        canvas.drawRoundRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 4294967295L)), applyPaint(this, color, style, 1.0f, 3));
    }

    public final void drawImage(ImageBitmap imageBitmap, DrawFilter drawFilter) {
        DrawStyle drawStyle = Fill.DEFAULT;
        // The DrawFilter is passed in the color-filter slot, with blend mode 3 and filter quality
        // 1.
        params.canvas.drawImage(imageBitmap, configurePaint(null, drawStyle, 1.0f, drawFilter, 3, 1));
    }

    @Override // app.draw.DrawScope
    public final void drawPath(Path path, long j, DrawStyle drawStyle) {
        params.canvas.draw(path, applyPaint(this, j, drawStyle, 1.0f, 3));
    }

    @Override // app.draw.DrawScope
    public final LayoutDirection getLayoutDirection() {
        return params.layoutDirection;
    }

    /**
     * Returns the cached fill or stroke paint for drawStyle, creating it on first use; for a
     * Stroke it also copies width, cap, miter and join into the paint wherever they differ. Any
     * style that neither equals Fill.DEFAULT nor is a Stroke throws NoWhenBranchMatchedException.
     */
    public final Paint selectPaint(DrawStyle drawStyle) {
        if (Intrinsics.areEqual(drawStyle, Fill.DEFAULT)) {
            Paint paint = this.fillPaint;
            if (paint == null) {
                paint = PaintFactory.createPaint();
                paint.setStyle(0);
                this.fillPaint = paint;
            }
            return paint;
        }
        if (!(drawStyle instanceof Stroke)) {
            throw new NoWhenBranchMatchedException();
        }
        Paint paint2 = this.strokePaint;
        if (paint2 == null) {
            paint2 = PaintFactory.createPaint();
            paint2.setStyle(1);
            this.strokePaint = paint2;
        }
        android.graphics.Paint nativePaint = paint2.nativePaint;
        float strokeWidth = nativePaint.getStrokeWidth();
        Stroke stroke = (Stroke) drawStyle;
        float f = stroke.width;
        if (strokeWidth != f) {
            paint2.setStrokeWidth(f);
        }
        int strokeCap = paint2.getStrokeCap();
        int i = stroke.cap;
        if (strokeCap != i) {
            paint2.setStrokeCap(i);
        }
        float strokeMiter = nativePaint.getStrokeMiter();
        float f2 = stroke.miter;
        if (strokeMiter != f2) {
            paint2.nativePaint.setStrokeMiter(f2);
        }
        int strokeJoin = paint2.getStrokeJoin();
        int i2 = stroke.join;
        if (strokeJoin != i2) {
            paint2.setStrokeJoin(i2);
        }
        return paint2;
    }

    @Override // app.draw.DrawScope
    public final float getFontScale() {
        return params.density.getFontScale();
    }

    @Override // app.draw.DrawScope
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        Canvas canvas = params.canvas;
        // Uses the stroke paint directly rather than selectPaint, with miter fixed at 4, join at 0
        // and blend mode at 3; only the color, width and cap come from the caller.
        Paint paint = this.strokePaint;
        if (paint == null) {
            paint = PaintFactory.createPaint();
            paint.setStyle(1);
            this.strokePaint = paint;
        }
        if (!ColorUtils.colorEquals(PaintFactory.colorOf(paint.nativePaint.getColor()), color)) {
            paint.setColor(color);
        }
        if (paint.shader != null) {
            paint.setShader(null);
        }
        if (!Intrinsics.areEqual(paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }
        if (paint.blendMode != 3) {
            paint.setBlendMode(3);
        }
        android.graphics.Paint nativePaint = paint.nativePaint;
        if (nativePaint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
        }
        if (nativePaint.getStrokeMiter() != 4.0f) {
            paint.nativePaint.setStrokeMiter(4.0f);
        }
        if (paint.getStrokeCap() != cap) {
            paint.setStrokeCap(cap);
        }
        if (paint.getStrokeJoin() != 0) {
            paint.setStrokeJoin(0);
        }
        if (!nativePaint.isFilterBitmap()) {
            paint.setFilterQuality(1);
        }
        canvas.drawLine(start, end, paint);
    }

    @Override // app.draw.DrawScope
    public final void drawCircle(long color, float radius, long center, DrawStyle style) {
        // Full alpha and blend mode 3 are fixed here, as in drawPath, drawRoundRect and drawArc.
        params.canvas.drawCircle(radius, center, applyPaint(this, color, style, 1.0f, 3));
    }

    @Override // app.draw.DrawScope
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke style) {
        params.canvas.drawArc(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)), startAngle, sweepAngle, applyPaint(this, color, style, 1.0f, 3));
    }

    @Override // app.draw.DrawScope
    public final void drawPainter(Painter painter, Brush brush, float alpha, DrawStyle style, int blendMode) {
        // The brush, if any, sets up the paint; no color filter is used and filter quality is 1.
        params.canvas.draw(painter, configurePaint(brush, style, alpha, null, blendMode, 1));
    }
}
