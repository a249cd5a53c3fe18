package t;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.PaddingValues. */
@Bind("androidx.compose.foundation.layout.PaddingValues")
public interface Z_2 extends androidx.compose.foundation.layout.PaddingValues {
}
