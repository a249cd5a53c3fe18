package t;

import androidx.compose.ui.layout.MeasurePolicy;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy (a ColumnMeasurePolicy, as ColumnKt.columnMeasurePolicy returns it). */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface s_2 extends MeasurePolicy {
}
