package viewport;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.Constraints (the boxed value class). */
@Bind("androidx.compose.ui.unit.Constraints")
public final class ViewportBounds {
    /** unbox-impl() (the packed value) */
    @Bind("unbox-impl")
    public long packedSize;
}
