package app.draw;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.drawscope.DrawStyle, used only by the app/draw copy of CanvasDrawScope, which no project code makes. */
public abstract class DrawStyle {
}
