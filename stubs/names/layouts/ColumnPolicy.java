package layouts;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy (a column measure policy). */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
