package g0;

import android.view.RenderNode;

/**
 * Compile-only stand-in (not bound) for androidx.compose.ui.graphics.layer.RenderNodeVerificationHelper28 (package-private
 * in the library; R8 made its members static), which app/render/RenderNodeLayer.kt calls. It only
 * compiles: its members throw if called. No project code makes a RenderNodeLayer, so none is.
 */
public final class l_2 {
    private l_2() {
    }

    /** a shadow colour getter (get{Spot,Ambient}ShadowColor) */
    public static native int a(RenderNode renderNode);

    /** the other shadow colour getter */
    public static native int b(RenderNode renderNode);

    /** the setter of the colour a reads (set…ShadowColor(RenderNode, int)) */
    public static native void c(RenderNode renderNode, int color);

    /** the setter of the colour b reads */
    public static native void d(RenderNode renderNode, int color);
}
