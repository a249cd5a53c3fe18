package v;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope of LazyColumn/LazyRow). */
@Bind("androidx.compose.foundation.lazy.LazyListIntervalContent")
public abstract class h_2 implements LazyListScope {
    /** getIntervals() (R8 read the private field intervals) */
    @Bind("getIntervals")
    public Intervals b;

    /** LazyListScope.item$default(scope, key, contentType, content, mask, marker), key and contentType dropped by R8 */
    public static void n(h_2 scope, Object content, int mask) {
        itemDefault(scope, null, null, (Function3) content, mask, null);
    }

    /** LazyListScope.item$default(LazyListScope, Object, Object, Function3, int, Object), which javac cannot see */
    @Bind(owner = "androidx.compose.foundation.lazy.LazyListScope", value = "item$default")
    private static native void itemDefault(LazyListScope scope, Object key, Object contentType, Function3 content, int mask,
            Object marker);

    /** Stands for androidx.compose.foundation.lazy.layout.MutableIntervalList. */
    @Bind("androidx.compose.foundation.lazy.layout.MutableIntervalList")
    public static final class Intervals {
        /** addInterval(int, Object) */
        @Bind("addInterval")
        public native void a(int size, Object value);
    }
}
