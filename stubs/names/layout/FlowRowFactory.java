package layout;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.ColumnKt. Arguments the project types under several names are taken as Object (all real interfaces). */
@Bind("androidx.compose.foundation.layout.ColumnKt")
public final class FlowRowFactory {
    private FlowRowFactory() {
    }

    /** columnMeasurePolicy(Arrangement.Vertical, Alignment.Horizontal, Composer, int) */
    @Bind(value = "columnMeasurePolicy", desc = "(Landroidx/compose/foundation/layout/Arrangement$Vertical;Landroidx/compose/ui/Alignment$Horizontal;Landroidx/compose/runtime/Composer;I)Landroidx/compose/ui/layout/MeasurePolicy;")
    public static native FlowRowState columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);

    /** columnMeasurePolicy(Arrangement.Vertical, Alignment.Horizontal, Composer, int) */
    @Bind(value = "columnMeasurePolicy", desc = "(Landroidx/compose/foundation/layout/Arrangement$Vertical;Landroidx/compose/ui/Alignment$Horizontal;Landroidx/compose/runtime/Composer;I)Landroidx/compose/ui/layout/MeasurePolicy;")
    public static native FlowRowState a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);
}
