package t;

import androidx.compose.foundation.layout.ColumnScope;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.ColumnScope. */
@Bind("androidx.compose.foundation.layout.ColumnScope")
public interface t_2 extends ColumnScope {
    /** ColumnScopeInstance.INSTANCE */
    @Bind(owner = "androidx.compose.foundation.layout.ColumnScopeInstance", value = "INSTANCE",
            desc = "Landroidx/compose/foundation/layout/ColumnScopeInstance;")
    t_2 a = null;
}
