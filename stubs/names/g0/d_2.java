package g0;

import android.graphics.Matrix;
import android.graphics.Outline;

/**
 * Compile-only stand-in (not bound) for the Compose layer interface that app/render/RenderNodeLayer.kt (a copy of
 * GraphicsLayerV23) implements: androidx.compose.ui.graphics.layer.GraphicsLayerImpl, internal in the library. Only the
 * members the copy overrides, under its names. No project code makes a RenderNodeLayer, so none is called.
 */
public interface d_2 {
    /** scaleY */
    float A();

    /** draw(Canvas) */
    void B(d0.o_2 canvas);

    /** cameraDistance */
    float C();

    float D();

    int E();

    /** setPivotOffset */
    void F(long offset);

    /** spotShadowColor */
    long G();

    /** setPosition(size, x, y) */
    void H(long size, int x, int y);

    float I();

    /** clip */
    void J(boolean enabled);

    /** compositingStrategy */
    int K();

    float L();

    /** alpha */
    float a();

    void b();

    void c();

    /** alpha = */
    void d(float value);

    /** scaleY = */
    void e(float value);

    void h();

    /** translationY = */
    void i(float value);

    /** cameraDistance = */
    void j(float value);

    /** hasDisplayList */
    boolean k();

    /** scaleX = */
    void l(float value);

    /** discardDisplayList */
    void m();

    void n();

    /** compositingStrategy = */
    void o(int strategy);

    /** ambientShadowColor = */
    void p(long color);

    /** scaleX */
    float q();

    /** calculateMatrix */
    Matrix r();

    /** shadowElevation = */
    void s(float value);

    /** record(density, layoutDirection, layer, block) */
    void t(S0.c_2 density, S0.m_2 layoutDirection, b_2 graphicsLayer, B.b_2 block);

    /** translationY */
    float u();

    float v();

    /** ambientShadowColor */
    long w();

    /** spotShadowColor = */
    void x(long color);

    /** shadowElevation */
    float y();

    /** setOutline(outline, outlineSize) */
    void z(Outline outline, long outlineSize);
}
