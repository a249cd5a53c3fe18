package helpers;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * R8-merged statics of PainterResources_androidKt and ScrollKt (aliases of M1.I_2 L/N/P). Results are typed by the
 * caller's alias of the real type. Stays at run time.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** PainterResources_androidKt.painterResource(int, Composer, int) */
    @SuppressWarnings("unchecked")
    public static <T> T painter(int id, Object composer) {
        return (T) PainterResources_androidKt.painterResource(id, (Composer) composer, 0);
    }

    /** ScrollKt.rememberScrollState(int, Composer, int, int), the initial value defaulted */
    @SuppressWarnings("unchecked")
    public static <T> T rememberScroll(Object composer) {
        return (T) ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    /** ScrollKt.verticalScroll(Modifier, ScrollState, boolean enabled, FlingBehavior, boolean), the rest defaulted */
    @SuppressWarnings("unchecked")
    public static <T> T verticalScroll(Object modifier, Object state, boolean enabled) {
        return (T) ScrollKt.verticalScroll((Modifier) modifier, (ScrollState) state, enabled, null, false);
    }
}
