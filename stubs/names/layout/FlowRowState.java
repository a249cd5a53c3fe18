package layout;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy (a column measure policy). */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface FlowRowState extends androidx.compose.ui.layout.MeasurePolicy {
}
