package lazy;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.LazyItemScope. */
@Bind("androidx.compose.foundation.lazy.LazyItemScope")
public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
