package app.draw;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.drawscope.DrawContextKt, used only by the app/draw copy of CanvasDrawScope, which no project code makes. */
public final class SenseStore {
    /** DefaultDensity */
    public static app.unit.Density DEFAULT_DENSITY;

    private SenseStore() {
    }
}
