package t0;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.MeasurePolicy. */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface H_2 extends t.H_2 {
}
