package v;

import androidx.compose.foundation.lazy.LazyItemScope;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.LazyItemScope. */
@Bind("androidx.compose.foundation.lazy.LazyItemScope")
public interface c_2 extends LazyItemScope {
}
