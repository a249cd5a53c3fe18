/*
 * Rounded key background sized by its bounds. onBoundsChange rebuilds the rectangle, the clip path
 * and an optional diagonal gradient. draw uses them to paint a fill colour and a stretched bitmap
 * inside the rounded clip, then an outline. One Paint serves fill, bitmap and stroke, and its
 * alpha is the drawable's alpha, so draw reads it first and restores it at the end.
 */
package app.skin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.List;

/** 键的底板 drawable：圆角裁切内画纯色与铺满的皮肤位图，再画描边（可带光效与渐变）。 */
public final class SkinFrameDrawable extends Drawable {
	public final int fillColor;
	public final Bitmap image;
	public final int radiusDp;
	public final int strokeColor;
	public final int strokeDp;
	public final List strokeColors;
	public final int glowDp;
	public final float density;
	public final Paint fillPaint;
	public final RectF rect;
	public final Path clipPath;
	public final RectF strokeRect;
	/**
	 * Null unless strokeColors holds at least two colours; it is rebuilt on every bounds change
	 * and spans top-left to bottom-right.
	 */
	public LinearGradient gradient;
	public SkinFrameDrawable(Context context, int fillColor, Bitmap image, int radiusDp, int strokeColor, int strokeDp, List strokeColors, int glowDp){super();this.fillColor=fillColor;this.image=image;this.radiusDp=radiusDp;this.strokeColor=strokeColor;this.strokeDp=strokeDp;A2.m_2.e(strokeColors,"strokeColors");this.strokeColors=strokeColors;this.glowDp=glowDp;this.density=context.getResources().getDisplayMetrics().density;this.fillPaint=new Paint(3);this.rect=new RectF();this.clipPath=new Path();this.strokeRect=new RectF();}

	@Override
	public void draw(Canvas canvas) {
		A2.m_2.e(canvas, "canvas");
		canvas.save();
		canvas.clipPath(this.clipPath);
		Paint paint = this.fillPaint;
		int alpha = paint.getAlpha();
		paint.setColor(this.fillColor);
		// The fill alpha is the colour's own alpha scaled by the drawable alpha; for example,
		// colour alpha 200 at drawable alpha 128 gives 200*128/255 = 100 after integer division.
		paint.setAlpha(Color.alpha(this.fillColor)*alpha/255);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(this.rect, paint);
		Bitmap bitmap = this.image;
		if(bitmap!=null) {
			// Opaque white (-1) at the drawable alpha draws the bitmap untinted, and the null
			// source rect stretches the whole bitmap over the bounds.
			paint.setColor(-1);
			paint.setAlpha(alpha);
			canvas.drawBitmap(bitmap, (Rect)null, getBounds(), paint);
		}
		canvas.restore();
		int strokeDp = this.strokeDp;
		if(strokeDp>0) {
			float nextr = this.radiusDp*this.density;
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(strokeColor);
			paint.setAlpha(Color.alpha(strokeColor)*alpha/255);
			paint.setShader(this.gradient);
			int glorowDp = this.glowDp;
			// 2·glowDp passes redraw the outline at 13% of the stroke alpha, with widths shrinking
			// from strokeDp+2·glowDp to strokeDp+1 dp. Each pass is clipped to the key shape, so
			// only the inner half of each band shows and the bands build up toward the edge; for
			// example, strokeDp 2, glowDp 3 and density 2 give widths 16, 14, …, 6 px.
			if(glorowDp>0) {
				canvas.save();
				canvas.clipPath(this.clipPath);
				int j = glorowDp*2;
				int a = paint.getAlpha();
				while(j>0) {
					paint.setAlpha((int)(a*0.13f));
					paint.setStrokeWidth((strokeDp+j)*this.density);
					canvas.drawRoundRect(this.rect, nextr, nextr, paint);
					j--;
					paint.setAlpha(a);
				}
				canvas.restore();
				RectF rectf=this.strokeRect;
				rectf.set(this.rect);
				// The crisp stroke is inset by half its width, and its corner radius is cut by the
				// same amount and clamped at 0, so the whole line stays inside the bounds.
				float z = (strokeDp*this.density)/2;
				rectf.inset(z, z);
				paint.setStrokeWidth(strokeDp*this.density);
				z = nextr - z;
				if(z <0) {z=0;}
				canvas.drawRoundRect(rectf, z, z, paint);
			}else {
				paint.setStrokeWidth(strokeDp * this.density);
				canvas.drawRoundRect(this.rect, nextr, nextr, paint);
			}
			paint.setShader(null);
			paint.setStyle(Paint.Style.FILL);
		}
		paint.setAlpha(alpha);
	}

	@Override
	public int getAlpha() {
		return this.fillPaint.getAlpha();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		A2.m_2.e(bounds, "bounds");
		super.onBoundsChange(bounds);
		RectF rectf = this.rect;
		rectf.set(bounds);
		Path clipPath = this.clipPath;
		clipPath.reset();
		float x = this.radiusDp*this.density;
		clipPath.addRoundRect(rectf, x, x, Path.Direction.CW);
		List list = this.strokeColors;
		this.gradient = list.size()>=2?
				new LinearGradient(rectf.left, rectf.top, rectf.right, rectf.bottom,
						m2.m_2.u0(list), null, Shader.TileMode.CLAMP): null;
	}

	@Override
	public void setAlpha(int alpha){
		this.fillPaint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		this.fillPaint.setColorFilter(colorFilter);
		invalidateSelf();
	}

}
