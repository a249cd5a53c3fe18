package d0;

import stubs.Bind;

/** R8 grab-bag: statics of androidx.compose.ui.graphics.Matrix (its other members are left to the Compose names). Not bound. */
public final class A_2 {
    private A_2() {
    }

    /** androidx.compose.ui.graphics.Matrix.reset-impl(float[]) */
    @Bind(owner = "androidx.compose.ui.graphics.Matrix", value = "reset-impl")
    public static native void d(float[] matrix);

    /** androidx.compose.ui.graphics.Matrix.translate-impl(float[], float, float, float), z = 0 folded by R8 */
    public static void f(float[] matrix, float x, float y) {
        translate(matrix, x, y, 0f);
    }

    /** androidx.compose.ui.graphics.Matrix.translate-impl(float[], float, float, float) */
    @Bind(owner = "androidx.compose.ui.graphics.Matrix", value = "translate-impl")
    private static native void translate(float[] matrix, float x, float y, float z);
}
