package shape;

import stubs.Bind;

/** Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt. */
@Bind("androidx.compose.foundation.shape.RoundedCornerShapeKt")
public final class RoundedCornerShapes {
    /** RoundedCornerShape-0680j_4(float size) */
    @Bind("RoundedCornerShape-0680j_4")
    public static native RoundedCornerShape rounded(float size);
}
