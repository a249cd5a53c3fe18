package v;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.LazyListState. */
@Bind("androidx.compose.foundation.lazy.LazyListState")
public final class w_2 {
    /** getFirstVisibleItemIndex() (the copy read the private scrollPosition's index, which the runtime refuses) */
    @Bind("getFirstVisibleItemIndex")
    public native int e();

    /** getFirstVisibleItemScrollOffset() (likewise its scrollOffset) */
    @Bind("getFirstVisibleItemScrollOffset")
    public native int f();
}
