package app.context;

/**
 * The app-side copy of androidx.compose.ui.graphics.drawscope.CanvasDrawScope's DrawContext (the anonymous
 * CanvasDrawScope$drawContext$1), made and read only by app/draw/CanvasDrawScope. Not bound: no library hands it in.
 */
public final class DrawContext {
    /** the CanvasDrawScope it belongs to */
    public Object drawScope;

    /** its CanvasProvider */
    public Object canvasProvider;
}
