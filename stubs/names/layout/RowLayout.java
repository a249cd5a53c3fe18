package layout;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.RowKt. Arguments the project types under several names are taken as Object (all real interfaces). */
@Bind("androidx.compose.foundation.layout.RowKt")
public final class RowLayout {
    private RowLayout() {
    }

    /** rowMeasurePolicy(Arrangement.Horizontal, Alignment.Vertical, Composer, int) */
    @Bind(value = "rowMeasurePolicy", desc = "(Landroidx/compose/foundation/layout/Arrangement$Horizontal;Landroidx/compose/ui/Alignment$Vertical;Landroidx/compose/runtime/Composer;I)Landroidx/compose/ui/layout/MeasurePolicy;")
    public static native RowMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed);
}
