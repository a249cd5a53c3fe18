package t0;

import androidx.compose.ui.layout.ContentScale;

import stubs.Bind;

/** Stands for androidx.compose.ui.layout.ContentScale. */
@Bind("androidx.compose.ui.layout.ContentScale")
public interface N_2 extends ContentScale {
}
