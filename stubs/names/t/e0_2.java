package t;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.RowKt. */
@Bind("androidx.compose.foundation.layout.RowKt")
public final class e0_2 {
    /** rowMeasurePolicy(Arrangement.Horizontal, Alignment.Vertical, Composer, int); takes any of their names */
    @Bind(value = "rowMeasurePolicy", desc = "(Landroidx/compose/foundation/layout/Arrangement$Horizontal;"
            + "Landroidx/compose/ui/Alignment$Vertical;Landroidx/compose/runtime/Composer;I)"
            + "Landroidx/compose/ui/layout/MeasurePolicy;")
    public static native f0_2 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed);
}
