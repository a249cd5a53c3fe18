package layout;

import stubs.Bind;

/**
 * Stands for androidx.compose.foundation.layout.PaddingValues (the PaddingValuesImpl that PaddingValues(start, top, end,
 * bottom) makes; bound to the interface, which is what that factory returns).
 */
@Bind("androidx.compose.foundation.layout.PaddingValues")
public final class PaddingValuesImpl {
    /** PaddingKt.PaddingValues-a9UjIt4(Dp, Dp, Dp, Dp) */
    @Bind(value = "PaddingValues-a9UjIt4", owner = "androidx.compose.foundation.layout.PaddingKt")
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
    }
}
