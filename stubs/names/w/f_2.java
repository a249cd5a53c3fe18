package w;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

import kotlin.jvm.functions.Function2;

/**
 * The DefaultSpan of androidx.compose.foundation.lazy.grid.LazyGridIntervalContent.Companion (private there), as the
 * declared type and the one value the project uses. Not bound; stays at run time.
 */
public interface f_2 extends Function2<Object, Object, Object> {
    /** LazyGridIntervalContent.DefaultSpan: every item spans one cell */
    f_2 f = (scope, index) -> new b_2(LazyGridSpanKt.GridItemSpan(1));
}
