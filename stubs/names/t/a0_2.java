package t;

import stubs.Bind;

/**
 * Stands for androidx.compose.foundation.layout.PaddingValues (a PaddingValuesImpl; its members are mangled, so
 * this stub does not implement the interface).
 */
@Bind("androidx.compose.foundation.layout.PaddingValues")
public final class a0_2 {
    /** PaddingKt.PaddingValues-a9UjIt4(start, top, end, bottom) */
    @Bind(owner = "androidx.compose.foundation.layout.PaddingKt", value = "PaddingValues-a9UjIt4")
    public a0_2(float start, float top, float end, float bottom) {
    }
}
