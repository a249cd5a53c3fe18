package app.graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.Paint (an AndroidPaint); its fields are read through the getters. */
@Bind("androidx.compose.ui.graphics.Paint")
public abstract class Paint {
    /** asFrameworkPaint() */
    @Bind("asFrameworkPaint")
    public android.graphics.Paint nativePaint;

    /** getShader() */
    @Bind("getShader")
    public android.graphics.Shader shader;

    /** getColorFilter() */
    @Bind("getColorFilter")
    public ColorFilter colorFilter;

    /** getBlendMode-0nO6VwU() */
    @Bind("getBlendMode-0nO6VwU")
    public int blendMode;

    /** setColor-8_81llA(Color) */
    @Bind("setColor-8_81llA")
    public abstract void setColor(long color);

    /** setShader(Shader) */
    public abstract void setShader(android.graphics.Shader shader);

    /** setColorFilter(ColorFilter) */
    public abstract void setColorFilter(ColorFilter colorFilter);

    /** setBlendMode-s9anfk8(BlendMode) */
    @Bind("setBlendMode-s9anfk8")
    public abstract void setBlendMode(int blendMode);

    /** setFilterQuality-vDHp3xo(FilterQuality) */
    @Bind("setFilterQuality-vDHp3xo")
    public abstract void setFilterQuality(int filterQuality);

    /** setStyle-k9PVt8s(PaintingStyle) */
    @Bind("setStyle-k9PVt8s")
    public abstract void setStyle(int style);

    /** setStrokeWidth(float) */
    public abstract void setStrokeWidth(float width);

    /** getStrokeCap-KaPHkGw() */
    @Bind("getStrokeCap-KaPHkGw")
    public abstract int getStrokeCap();

    /** setStrokeCap-BeK7IIE(StrokeCap) */
    @Bind("setStrokeCap-BeK7IIE")
    public abstract void setStrokeCap(int cap);

    /** getStrokeJoin-LxFBmk8() */
    @Bind("getStrokeJoin-LxFBmk8")
    public abstract int getStrokeJoin();

    /** setStrokeJoin-Ww9F2mQ(StrokeJoin) */
    @Bind("setStrokeJoin-Ww9F2mQ")
    public abstract void setStrokeJoin(int join);

    /** setAlpha(float) */
    public abstract void setAlpha(float alpha);
}
