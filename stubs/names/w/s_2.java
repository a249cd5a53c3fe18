package w;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope. */
@Bind("androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope")
public interface s_2 extends LazyGridItemSpanScope {
}
