package t;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.FlowRowScope. */
@Bind("androidx.compose.foundation.layout.FlowRowScope")
public interface L_2 extends androidx.compose.foundation.layout.FlowRowScope {
}
