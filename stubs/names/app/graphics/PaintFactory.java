package app.graphics;

import stubs.Bind;

/** Statics of androidx.compose.ui.graphics.ColorKt and AndroidPaint_androidKt. Not bound: no single class. */
public final class PaintFactory {
    private PaintFactory() {
    }

    /** ColorKt.Color(int argb) */
    @Bind(owner = "androidx.compose.ui.graphics.ColorKt", value = "Color")
    public static native long colorOf(int argb);

    /** AndroidPaint_androidKt.Paint() */
    @Bind(owner = "androidx.compose.ui.graphics.AndroidPaint_androidKt", value = "Paint")
    public static native Paint createPaint();
}
