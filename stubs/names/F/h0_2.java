package F;

import stubs.Bind;

/** Stands for androidx.compose.foundation.text.selection.TextPreparedSelectionState. */
@Bind("androidx.compose.foundation.text.selection.TextPreparedSelectionState")
public final class h0_2 {
    /** cachedX (getCachedX() / setCachedX(Float)) */
    @Bind("getCachedX")
    public Float a;
}
