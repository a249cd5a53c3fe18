package d0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (the scope graphicsLayer blocks receive). */
@Bind("androidx.compose.ui.graphics.ReusableGraphicsLayerScope")
public final class G_2 {
    /** graphicsDensity (getGraphicsDensity$ui_release()) */
    @Bind("getGraphicsDensity$ui_release")
    public S0.c_2 q_2;

    /** setTranslationY(float) */
    @Bind("setTranslationY")
    public native void s(float translationY);

    /** setAlpha(float) */
    @Bind("setAlpha")
    public native void a(float alpha);
}
