package t;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy (the one RowKt.rowMeasurePolicy returns). */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface f0_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
