package t;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.RowScope. */
@Bind("androidx.compose.foundation.layout.RowScope")
public interface g0_2 extends RowScope {
    /** RowScopeInstance.weight(Modifier.Companion, float, true), as R8 made it a static call */
    static W.p_2 a(float weight) {
        return (W.p_2) RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
