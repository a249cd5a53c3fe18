package app.draw;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.drawscope.EmptyCanvas, used only by the app/draw copy of CanvasDrawScope, which no project code makes. */
public abstract class EmptyCanvas implements app.graphics.Canvas {
    /** the EmptyCanvas object */
    public static EmptyCanvas DEFAULT;
}
