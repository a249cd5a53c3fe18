package t;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy (a Box measure policy). */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface H_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
