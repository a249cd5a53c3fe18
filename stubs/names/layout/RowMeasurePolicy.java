package layout;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy (a row measure policy). */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
