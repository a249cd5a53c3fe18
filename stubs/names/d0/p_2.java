package d0;

/**
 * Compile-only stand-in (not bound) for androidx.compose.ui.graphics.CanvasHolder, whose androidCanvas the copy of
 * GraphicsLayerV23 in app/render/RenderNodeLayer.kt draws through. No project code makes a RenderNodeLayer, so none is
 * read.
 */
public final class p_2 {
    /** androidCanvas */
    public b_2 a;

    private p_2() {
    }
}
