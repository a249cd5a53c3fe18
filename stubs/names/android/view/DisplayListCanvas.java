package android.view;

/**
 * Compile-only stand-in (not bound) for android.view.DisplayListCanvas, the hidden API 21-28 canvas a RenderNode
 * records into (see RenderNode here). It only compiles: its member throws if called.
 */
public abstract class DisplayListCanvas extends android.graphics.Canvas {
    private DisplayListCanvas() {
    }

    public native void drawRenderNode(RenderNode renderNode);
}
