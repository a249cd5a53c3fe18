package v;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.LazyListState. */
@Bind("androidx.compose.foundation.lazy.LazyListState")
public final class w_2 {
    /** scrollPosition (private; read only by an R8-merged lambda case that no project code constructs) */
    @Bind("scrollPosition")
    public Position d;

    /** Stands for androidx.compose.foundation.lazy.LazyListScrollPosition. */
    @Bind("androidx.compose.foundation.lazy.LazyListScrollPosition")
    public static final class Position {
        /** index$delegate (private) */
        @Bind("index$delegate")
        public IntState b;

        /** scrollOffset$delegate (private) */
        @Bind("scrollOffset$delegate")
        public IntState c;
    }

    /** Stands for androidx.compose.runtime.MutableIntState. */
    @Bind("androidx.compose.runtime.MutableIntState")
    public interface IntState {
        /** getIntValue() */
        @Bind("getIntValue")
        int g();
    }
}
