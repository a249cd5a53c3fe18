package scroll;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import stubs.Bind;

/** Stands for androidx.compose.foundation.ScrollKt. */
@Bind("androidx.compose.foundation.ScrollKt")
public final class Scrolling {
    /** rememberScrollState(0, composer, 0, 1): initial defaulted, changed dropped */
    public static ScrollState N(Object composer) {
        return ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    /** verticalScroll(modifier, state, enabled, flingBehavior, reverseScrolling) (their defaults: null, false) */
    public static Modifier P(Object modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll((Modifier) modifier, state, enabled, null, false);
    }
}
