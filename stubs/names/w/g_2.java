package w;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (the LazyGridScope of LazyVerticalGrid). */
@Bind("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent")
public abstract class g_2 implements LazyGridScope {
    /** getIntervals() (R8 read the private field intervals) */
    @Bind("getIntervals")
    public Intervals c;

    /** LazyGridScope.item$default(scope, key, span, contentType, content, mask, marker), key and contentType dropped by R8 */
    public static void n(g_2 scope, Object span, Object content) {
        itemDefault(scope, null, (Function1) span, null, (Function3) content, 5, null);
    }

    /** LazyGridScope.item$default(LazyGridScope, Object, Function1, Object, Function3, int, Object), which javac cannot see */
    @Bind(owner = "androidx.compose.foundation.lazy.grid.LazyGridScope", value = "item$default")
    private static native void itemDefault(LazyGridScope scope, Object key, Function1 span, Object contentType,
            Function3 content, int mask, Object marker);

    /** Stands for androidx.compose.foundation.lazy.layout.MutableIntervalList. */
    @Bind("androidx.compose.foundation.lazy.layout.MutableIntervalList")
    public static final class Intervals {
        /** addInterval(int, Object) */
        @Bind("addInterval")
        public native void a(int size, Object value);
    }
}
