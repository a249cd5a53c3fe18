package layouts;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.ColumnKt. Arguments the project types under several names are taken as Object (all real interfaces). */
@Bind("androidx.compose.foundation.layout.ColumnKt")
public final class Columns {
    private Columns() {
    }

    /** columnMeasurePolicy(Arrangement.Vertical, Alignment.Horizontal, Composer, int) */
    @Bind(value = "columnMeasurePolicy", desc = "(Landroidx/compose/foundation/layout/Arrangement$Vertical;Landroidx/compose/ui/Alignment$Horizontal;Landroidx/compose/runtime/Composer;I)Landroidx/compose/ui/layout/MeasurePolicy;")
    public static native ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);
}
