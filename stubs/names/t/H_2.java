package t;

import androidx.compose.ui.layout.MeasurePolicy;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.layout.MeasurePolicy. PLACEHOLDER from helper 6 so that its stubs compile: another helper
 * owns this name; on merge keep theirs (helper 6's stubs need it to extend the real MeasurePolicy).
 */
@Bind("androidx.compose.ui.layout.MeasurePolicy")
public interface H_2 extends MeasurePolicy {
}
