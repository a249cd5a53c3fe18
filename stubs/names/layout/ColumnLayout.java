package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.ColumnKt (an alias of t.r_2). */
@Bind("androidx.compose.foundation.layout.ColumnKt")
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** Adapter for columnMeasurePolicy(Arrangement.Vertical, Alignment.Horizontal, Composer, int) */
    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment,
            Object composer, int changed) {
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement,
                (Alignment.Horizontal) horizontalAlignment, (Composer) composer, changed);
    }
}
