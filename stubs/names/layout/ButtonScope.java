package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScopeInstance.weight on Modifier.Companion (an alias of t.g0_2.a; no library class of its own). Stays at run time. */
public final class ButtonScope {
    private ButtonScope() {
    }

    /** RowScopeInstance.weight(Modifier.Companion, float, true); the result is typed by the caller's Modifier alias */
    @SuppressWarnings("unchecked")
    public static <T> T a(float weight) {
        return (T) RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
