package d0;

import stubs.Bind;

/**
 * R8 grab-bag: statics of androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt, ColorKt, RectangleShapeKt
 * and RectHelper_androidKt. Not bound.
 */
public final class F_2 {
    /** RectangleShapeKt.getRectangleShape() */
    @Bind(owner = "androidx.compose.ui.graphics.RectangleShapeKt", value = "getRectangleShape")
    public static androidx.compose.ui.graphics.Shape a;

    private F_2() {
    }

    /** ColorKt.Color(long argb) */
    @Bind(owner = "androidx.compose.ui.graphics.ColorKt", value = "Color")
    public static native long d(long argb);

    /** ColorKt.Color-xETnrds(red, green, blue, alpha, ColorSpace): compile-only (not bound), called only by the e0/ copy of Connector.RgbConnector, which no project code makes */
    public static native long b(float red, float green, float blue, float alpha, colorspace.ColorSpace colorSpace);

    /** ColorKt.toArgb-8_81llA(Color) */
    @Bind(owner = "androidx.compose.ui.graphics.ColorKt", value = "toArgb-8_81llA")
    public static native int x(long color);

    /** RectHelper_androidKt.toAndroidRect(Rect) */
    @Bind(owner = "androidx.compose.ui.graphics.RectHelper_androidKt", value = "toAndroidRect")
    public static native android.graphics.Rect v(c0.c_2 rect);

    /** setFrom-tU-YjHk(float[], android.graphics.Matrix), arguments swapped by R8 */
    public static void s(android.graphics.Matrix source, float[] matrix) {
        setFrom(matrix, source);
    }

    /** androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt.setFrom-tU-YjHk(float[], android.graphics.Matrix) */
    @Bind(owner = "androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt", value = "setFrom-tU-YjHk")
    private static native void setFrom(float[] matrix, android.graphics.Matrix source);
}
