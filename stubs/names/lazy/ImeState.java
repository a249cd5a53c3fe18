/*
 * Unlike LazyListState, this stub has no public constructor or members.
 */
package lazy;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.LazyListState. */
@Bind("androidx.compose.foundation.lazy.LazyListState")
public final class ImeState {
    private ImeState() {
    }
}
