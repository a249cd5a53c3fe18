package layout;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.Arrangement$Horizontal. */
@Bind("androidx.compose.foundation.layout.Arrangement$Horizontal")
public interface FlowRowDefaults extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
