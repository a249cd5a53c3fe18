package app.canvas;

/**
 * The app-side copy of the object that CanvasDrawScope's DrawContext keeps as its transform
 * (androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt.asDrawTransform), made only by app/draw/CanvasDrawScope.
 * Not bound: no library hands it in.
 */
public final class CanvasProvider {
    /** the DrawContext it serves */
    public final app.context.DrawContext drawContext;

    public CanvasProvider(app.context.DrawContext drawContext) {
        this.drawContext = drawContext;
    }
}
