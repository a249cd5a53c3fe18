package q2;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import stubs.Bind;

/**
 * An R8 grab-bag of statics (not bound as a whole): kotlin.io.FilesKt and
 * androidx.compose.foundation.lazy.grid.LazyGridDslKt here.
 */
public class d_2 {
    /** FilesKt.normalize(File) */
    @Bind(owner = "kotlin.io.FilesKt", value = "normalize")
    public static native java.io.File e(java.io.File file);

    /**
     * LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed,
     * changed1, default): reverseLayout, changed1 and the default mask were dropped; the arguments passed as
     * null/false were defaulted.
     */
    public static void a(Object columns, Object modifier, Object state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Object content, Object composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0) | 16
                | (verticalArrangement == null ? 32 : 0) | (horizontalArrangement == null ? 64 : 0)
                | (flingBehavior == null ? 128 : 0) | (userScrollEnabled ? 0 : 256)
                | (overscrollEffect == null ? 512 : 0);
        LazyGridDslKt.LazyVerticalGrid((GridCells) columns, (Modifier) modifier, (LazyGridState) state,
                (PaddingValues) contentPadding, false, (Arrangement.Vertical) verticalArrangement,
                (Arrangement.Horizontal) horizontalArrangement, (FlingBehavior) flingBehavior, userScrollEnabled,
                (OverscrollEffect) overscrollEffect, (Function1) content, (Composer) composer, changed, 0, defaults);
    }
}
