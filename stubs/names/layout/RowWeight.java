package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.RowScopeInstance (RowScope.weight on Modifier.Companion). */
@Bind("androidx.compose.foundation.layout.RowScopeInstance")
public final class RowWeight {
    private RowWeight() {
    }

    /** weight(Modifier, float, boolean), applied to Modifier.Companion with fill = true; the modifier as any of its aliases */
    @SuppressWarnings("unchecked")
    public static <T> T weight(float weight) {
        return (T) RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
