package layout;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy (the column policy; an alias of t.s_2). */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface ColumnMeasurePolicy {
}
