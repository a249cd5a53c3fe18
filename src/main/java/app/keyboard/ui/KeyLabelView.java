/*
 * Draws a key face with two centred lines of text, each with its own anti-aliased paint and
 * colour: a small secondary label near the top and a larger primary label lower down. Text sizes
 * are recomputed in every onDraw, so they follow the view's current size.
 */
package app.keyboard.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

public final class KeyLabelView extends View {
    public final String primaryText;
    public final Paint primaryPaint;
    public final String secondaryText;
    public final Paint secondaryPaint;

    public KeyLabelView(Context context, String str, String str2, int i, int i2) {
        super(context);
        this.primaryText = str;
        this.secondaryText = str2;
        Paint paint = new Paint(1);
        paint.setColor(i);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create("sans-serif", 0));
        this.primaryPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(i2);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTypeface(Typeface.create("sans-serif-medium", 0));
        this.secondaryPaint = paint2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        A2.m_2.e(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = this.primaryPaint;
        // The primary size is the smallest of 23 sp, 51% of the height and 70% of the width. For
        // example, at 3 px per sp in a 100 × 80 px key, min(69, 51, 56) gives 51 px.
        paint.setTextSize(Math.min(TypedValue.applyDimension(2, 23.0f, getResources().getDisplayMetrics()), Math.min(getHeight() * 0.51f, getWidth() * 0.7f)));
        Paint paint2 = this.secondaryPaint;
        paint2.setTextSize(Math.min(TypedValue.applyDimension(2, 10.0f, getResources().getDisplayMetrics()), getHeight() * 0.23f));
        // Small secondary label near the top, main label centred lower down.
        float baseline = (getHeight() * 0.2f) - ((paint2.getFontMetrics().ascent + paint2.getFontMetrics().descent) * 0.5f);
        canvas.drawText(this.secondaryText, getWidth() * 0.5f, baseline, paint2);
        canvas.drawText(this.primaryText, getWidth() * 0.5f, (getHeight() * 0.68f) - ((paint.getFontMetrics().ascent + paint.getFontMetrics().descent) * 0.5f), paint);
    }
}
