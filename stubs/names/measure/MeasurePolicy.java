package measure;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy. */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
