package w;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.grid.LazyGridItemScope. */
@Bind("androidx.compose.foundation.lazy.grid.LazyGridItemScope")
public interface i_2 extends LazyGridItemScope {
}
