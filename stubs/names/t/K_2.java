package t;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.Arrangement.Horizontal. */
@Bind("androidx.compose.foundation.layout.Arrangement$Horizontal")
public interface K_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
