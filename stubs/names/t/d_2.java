package t;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical. */
@Bind("androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical")
public interface d_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, K_2 {
}
