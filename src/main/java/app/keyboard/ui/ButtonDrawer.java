/*
 * Paints rounded, labeled buttons and computes where a bubble rectangle sits next to a button.
 * Sizes are given in dp and multiplied by the display density that the constructor reads once.
 */
package app.keyboard.ui;

import A2.m_2;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.update.KeyboardPalette;

public final class ButtonDrawer {
    public final KeyboardPalette palette;
    public int buttonWidth;
    public int buttonHeight;
    public int gap;
    public final boolean compact;
    public final Paint paint;
    public final float density;
    public int endX;
    public int anchorX;
    public int radius;
    public int endY;
    public final float fontScale;
    public float startX;
    public float startY;

    public ButtonDrawer(Context context,
                        KeyboardPalette palette,
                        int buttonWidth,
                        int buttonHeight,
                        int gap,
                        boolean compact) {
        m_2.e(palette, "palette");
        this.palette = palette;
        this.buttonWidth = buttonWidth;
        this.buttonHeight = buttonHeight;
        this.gap = gap;
        this.compact = compact;
        // Density and font scale are read once here, so this instance keeps these values after a
        // configuration change.
        density = context.getResources().getDisplayMetrics().density;
        fontScale = context.getResources().getConfiguration().fontScale;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; both methods reuse this one Paint and overwrite its
        // style, color and text settings on each call.
        paint = new Paint(1);
    }

    public final void drawButton(Canvas canvas, RectF rect, String text, int backgroundColor, int textColor) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, 22.0f * density, 22.0f * density, paint);
        paint.setColor(textColor);
        // Text size follows the user's font scale, e.g. density 2 and fontScale 1.3 give 2 × 15 ×
        // 1.3 = 39px.
        paint.setTextSize(density * 15.0f * fontScale);
        paint.setTextAlign(Paint.Align.CENTER);
        float x = rect.centerX();
        float centerY = rect.centerY();
        float ascent = paint.ascent();
        float f = paint.descent();
        // Ascent is negative, so subtracting half of ascent plus descent centers the glyphs
        // vertically: with ascent -14 and descent 4 the baseline is centerY + 5.
        canvas.drawText(text, x, centerY - ((f + ascent) / 2.0f), paint);
    }

    /**
     * At density 2, a button centered at x 100 with bottom 200 gives, when highlighted, x = 186
     * and y = 98, so the rectangle is 108,98 to 264,178: 78dp wide, 40dp tall, offset 43dp to the
     * side.
     */
    public final RectF calcBubbleRect(RectF button, boolean highlight) {
        float x = button.centerX() + ((highlight ? 43.0f : -43.0f) * density);
        float y = button.bottom - 51.0f * density;
        float halfW = 39.0f * density;
        return new RectF(x - halfW, y, x + halfW, y + 40.0f * density);
    }
}
