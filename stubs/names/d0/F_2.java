package d0;

import stubs.Bind;

/**
 * R8 grab-bag: statics of androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt (its other members, of ColorKt,
 * RectangleShapeKt and RectHelper_androidKt, are left to the Compose names). Not bound.
 */
public final class F_2 {
    private F_2() {
    }

    /** setFrom-tU-YjHk(float[], android.graphics.Matrix), arguments swapped by R8 */
    public static void s(android.graphics.Matrix source, float[] matrix) {
        setFrom(matrix, source);
    }

    /** androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt.setFrom-tU-YjHk(float[], android.graphics.Matrix) */
    @Bind(owner = "androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt", value = "setFrom-tU-YjHk")
    private static native void setFrom(float[] matrix, android.graphics.Matrix source);
}
