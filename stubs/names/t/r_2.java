package t;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.ColumnKt. */
@Bind("androidx.compose.foundation.layout.ColumnKt")
public final class r_2 {
    /** columnMeasurePolicy(Arrangement.Vertical, Alignment.Horizontal, Composer, int); takes any of their names */
    @Bind(value = "columnMeasurePolicy", desc = "(Landroidx/compose/foundation/layout/Arrangement$Vertical;"
            + "Landroidx/compose/ui/Alignment$Horizontal;Landroidx/compose/runtime/Composer;I)"
            + "Landroidx/compose/ui/layout/MeasurePolicy;")
    public static native s_2 a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);
}
