package w0;

import stubs.Bind;

/** R8 grab-bag: statics of androidx.compose.ui.graphics.Matrix (its other members are left to the Compose names). Not bound. */
public final class K_2 {
    private K_2() {
    }

    /** androidx.compose.ui.graphics.Matrix.timesAssign-58bKbWc(float[], float[]) */
    @Bind(owner = "androidx.compose.ui.graphics.Matrix", value = "timesAssign-58bKbWc")
    public static native void m(float[] matrix, float[] other);
}
