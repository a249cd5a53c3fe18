package shapes;

import stubs.Bind;

/** Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt. */
@Bind("androidx.compose.foundation.shape.RoundedCornerShapeKt")
public final class Shapes {
    /** RoundedCornerShape-0680j_4(float size) */
    @Bind("RoundedCornerShape-0680j_4")
    public static native RoundedShape rounded(float size);
}
