package w;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.grid.GridItemSpan (the boxed value class). */
@Bind("androidx.compose.foundation.lazy.grid.GridItemSpan")
public final class b_2 {
    /** box-impl(long) */
    @Bind(owner = "androidx.compose.foundation.lazy.grid.GridItemSpan", value = "box-impl")
    public b_2(long packedValue) {
    }
}
