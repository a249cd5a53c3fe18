package layouts;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy (a row measure policy). */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
