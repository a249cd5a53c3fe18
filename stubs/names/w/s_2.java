package w;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope. */
@Bind("androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope")
public abstract class s_2 implements LazyGridItemSpanScope {
    /** getMaxLineSpan() */
    @Bind("getMaxLineSpan")
    public int b;
}
