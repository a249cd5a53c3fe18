package app.draw;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.drawscope.Stroke, used only by the app/draw copy of CanvasDrawScope, which no project code makes. */
public final class Stroke extends DrawStyle {
    /** width */
    public float width;
    /** cap */
    public int cap;
    /** miter */
    public float miter;
    /** join */
    public int join;

    private Stroke() {
    }
}
