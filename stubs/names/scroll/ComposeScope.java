package scroll;

import stubs.Bind;

/** Stands for androidx.compose.foundation.ScrollState. */
@Bind("androidx.compose.foundation.ScrollState")
public final class ComposeScope {
    /**
     * Private here, unlike ScrollState's public constructor, which takes an initial scroll value.
     */
    private ComposeScope() {
    }
}
