package lists;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.LazyDslKt. Arguments the project types under several names are taken as Object. */
@Bind("androidx.compose.foundation.lazy.LazyDslKt")
public final class ByteStreams {
    private ByteStreams() {
    }

    /**
     * LazyColumn(Modifier, LazyListState, PaddingValues, boolean reverseLayout, Arrangement.Vertical, Alignment.Horizontal,
     * FlingBehavior, boolean, OverscrollEffect, Function1, Composer, int, int) without reverseLayout
     */
    public static void a(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content,
            Object composer, int changed, int defaults) {
        // Setting bit 3 (value 8) marks reverseLayout as defaulted, so LazyColumn uses its own
        // default, false, rather than the value passed here.
        LazyDslKt.LazyColumn((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, false,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect, (Function1) content,
                (Composer) composer, changed, defaults | 1 << 3);
    }
}
