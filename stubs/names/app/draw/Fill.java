package app.draw;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.drawscope.Fill, used only by the app/draw copy of CanvasDrawScope, which no project code makes. */
public final class Fill extends DrawStyle {
    /** Fill (the object) */
    public static Fill DEFAULT;

    private Fill() {
    }
}
