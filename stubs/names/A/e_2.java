/*
 * Declares the mangled rounded-corner factory as a bodiless native method.
 */
package A;

import stubs.Bind;

/** Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt. */
@Bind("androidx.compose.foundation.shape.RoundedCornerShapeKt")
public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape-0680j_4(Dp size) */
    @Bind("RoundedCornerShape-0680j_4")
    public static native d_2 a(float size);
}
