/*
 * Draws a rounded popup bubble with a downward arrow above a touch point, holding a row of
 * candidate strings. progress, clamped to 0..1, expands it from one square bar near touchX into
 * the full row, with the item at selectedIndex anchored. alpha fades and shrinks the bubble, and
 * focusPosition moves a soft highlight and tints the nearest text toward the accent color. onDraw
 * reads these fields on each pass, and reset cancels whichever of the three animators are set,
 * restores the defaults, empties the list and hides the view.
 */
package app.keyboard.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;
import app.update.KeyboardPalette;
import collections.EmptyList;
import ranges.RangesKt;

import java.util.List;

public final class CandidateStripView extends View {
    public final Paint backgroundPaint;
    public final Paint strokePaint;
    public final Paint highlightPaint;
    public final Paint textPaint;
    public final RectF rect = new RectF();
    public final Path path = new Path();
    /**
     * Field initializers run in declaration order after super(context), so density is ready for
     * the dp-based sizes declared below it.
     */
    public final float density = getResources().getDisplayMetrics().density;
    public final float padding = 10f * density;
    public final float itemWidth = 44f * density;
    public final float arrowSize = 6f * density;
    public final float arrowTip = arrowSize;
    public final float cornerRadius = 14f * density;
    public final PathInterpolator interpolator = new PathInterpolator(0.20f, 0f, 0f, 1f);
    public final int textColor;
    public final int highlightColor;
    public float barWidth = 52f * density;
    public float barHeight = barWidth;
    public List<String> candidates = EmptyList.INSTANCE;
    public int selectedIndex;
    public float progress;
    public float offset;
    public float alpha = 1f;
    public float focusPosition;
    public float touchX;
    public ValueAnimator moveAnimator;
    public ValueAnimator fadeAnimator;
    public ValueAnimator resetAnimator;

    public CandidateStripView(Context context, KeyboardPalette palette) {
        super(context);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor((int) palette.key);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            backgroundPaint.setShadowLayer(7f * density, 0f, 2f * density, 0x33000000);
        }
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1f * density);
        highlightColor = (int) palette.accent;
        // Keeps the accent's RGB with alpha 0x40, but onDraw overrides that alpha on every frame.
        strokePaint.setColor(0x40000000 | (highlightColor & 0x00FFFFFF));
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(highlightColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(26f * density);
        textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        textColor = (int) palette.ink;
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public final void reset() {
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }
        progress = 0f;
        offset = 0f;
        alpha = 1f;
        candidates = EmptyList.INSTANCE;
        // INVISIBLE keeps the view's layout space, and onDraw draws nothing for an empty list.
        setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (candidates.isEmpty()) {
            return;
        }
        int count = candidates.size();
        float p = RangesKt.coerceIn(progress, 0f, 1f);
        float requestedCenterX = touchX;
        float minCenter = barWidth / 2f + padding;
        float maxCenter = getWidth() - padding - barWidth / 2f;
        // Keeps the collapsed bar's center at least padding plus half a bar away from each side of
        // the view.
        float baseCenterX = RangesKt.coerceIn(requestedCenterX, minCenter, maxCenter);
        // The center moves linearly from the touch point to the selected item's slot: with
        // selectedIndex 2, itemWidth 44dp and padding 10dp, p = 1 puts it at 2.5 × 44 + 10 =
        // 120dp.
        float centerX = baseCenterX + ((selectedIndex + 0.5f) * itemWidth + padding - baseCenterX) * p;
        float halfBar = barWidth / 2f;
        // The bubble grows from the single-item bar to the full candidate row as p goes to 1.
        float left = centerX - (((selectedIndex + 0.5f) * itemWidth - halfBar) * p + halfBar);
        // At p = 0 the bubble is one barWidth wide around centerX. At p = 1, left equals padding
        // and right is padding + count × itemWidth, so three items span 10 to 142dp.
        float right = (count * itemWidth - barWidth) * p + barWidth + left;
        float top = padding;
        float bottom = barHeight + padding;
        // Scale runs from 0.88 at alpha 0 to 1 at alpha 1, pivoting under touchX at the height of
        // the arrow tip.
        float scale = 0.88f + 0.12f * alpha;
        canvas.save();
        canvas.scale(scale, scale, touchX, barHeight + padding + arrowTip);
        int baseAlpha = (int) (255 * alpha);
        backgroundPaint.setAlpha(baseAlpha);
        strokePaint.setAlpha((int) (64 * alpha));
        // Clamps the arrow so it stays on the straight bottom edge, clear of both rounded corners.
        float arrowCenter = RangesKt.coerceIn(touchX, left + cornerRadius + arrowSize, right - cornerRadius - arrowSize);
        // The outline is traced clockwise from the top-left: top edge, top-right arc, right edge,
        // bottom-right arc, arrow, bottom edge, then the two left arcs.
        path.reset();
        float diameter = cornerRadius * 2;
        rect.set(right - diameter, top, right, top + diameter);
        path.moveTo(left + cornerRadius, top);
        path.lineTo(right - cornerRadius, top);
        path.arcTo(rect, 270f, 90f, false);
        path.lineTo(right, bottom - cornerRadius);
        rect.set(right - diameter, bottom - diameter, right, bottom);
        path.arcTo(rect, 0f, 90f, false);
        path.lineTo(arrowCenter + arrowSize, bottom);
        path.lineTo(arrowCenter, bottom + arrowTip);
        path.lineTo(arrowCenter - arrowSize, bottom);
        path.lineTo(left + cornerRadius, bottom);
        rect.set(left, bottom - diameter, left + diameter, bottom);
        path.arcTo(rect, 90f, 90f, false);
        path.lineTo(left, top + cornerRadius);
        rect.set(left, top, left + diameter, top + diameter);
        path.arcTo(rect, 180f, 90f, false);
        path.close();
        canvas.drawPath(path, backgroundPaint);
        canvas.drawPath(path, strokePaint);
        if (p > 0f) {
            // focusPosition may be fractional, so the highlight slides between slots, and its
            // alpha peaks at 44 when p and alpha are both 1.
            float itemCenter = centerX + (focusPosition - selectedIndex) * itemWidth * p;
            float inset = 4f * density;
            rect.set(itemCenter - itemWidth / 2f + inset, top + inset, itemCenter + itemWidth / 2f - inset, bottom - inset);
            highlightPaint.setAlpha((int) (44 * p * alpha));
            canvas.drawRoundRect(rect, cornerRadius - inset / 2f, cornerRadius - inset / 2f, highlightPaint);
        }
        // Places the baseline so the text is vertically centered, since ascent is negative and
        // descent is positive.
        float centerY = (top + bottom) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (int index = 0; index < count; index++) {
            // At p = 0 every item collapses onto centerX, but only the selected one keeps a
            // nonzero alpha below.
            float x = centerX + (index - selectedIndex) * itemWidth * p;
            // Weight falls linearly from 1 at focusPosition to 0 one slot away: a focus of 1.25
            // gives index 1 a weight of 0.75 and index 2 a weight of 0.25.
            float weight = RangesKt.coerceIn(1f - Math.min(1f, Math.abs(index - focusPosition)), 0f, 1f);
            int color = blendChannel(textColor, weight, highlightColor, 24)
                    | blendChannel(textColor, weight, highlightColor, 16)
                    | blendChannel(textColor, weight, highlightColor, 8)
                    | blendChannel(textColor, weight, highlightColor, 0);
            textPaint.setColor(color);
            float width0 = index == selectedIndex ? 1f : p;
            // setAlpha replaces the blended alpha channel, and the alpha of non-selected items
            // scales with p.
            textPaint.setAlpha((int) (width0 * baseAlpha));
            if (textPaint.getAlpha() > 0) {
                canvas.drawText(candidates.get(index), x, centerY, textPaint);
            }
        }
        canvas.restore();
    }

    // Blends one 8-bit channel of two colors, returning it already shifted into place.
    public static final int blendChannel(int start, float t, int end, int shift) {
        // Example: a start channel of 0, an end channel of 255 and t = 0.5 give (int) 127.5 = 127
        // before the value is shifted back.
        int a = (start >> shift) & 0xFF;
        int b = (end >> shift) & 0xFF;
        return RangesKt.coerceIn((int) (a * (1f - t) + b * t), 0, 255) << shift;
    }
}
