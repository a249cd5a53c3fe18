package g0;

import android.view.RenderNode;

/**
 * Compile-only stand-in (not bound) for androidx.compose.ui.graphics.layer.RenderNodeVerificationHelper24 (package-private
 * in the library; R8 made its members static), which app/render/RenderNodeLayer.kt calls. It only
 * compiles: its member throws if called. No project code makes a RenderNodeLayer, so none is.
 */
public final class k_2 {
    private k_2() {
    }

    /** discardDisplayList(RenderNode) */
    public static native void a(RenderNode renderNode);
}
