/*
 * Imitates Scaffold, whose adapter derives the default mask from the arguments.
 */
package H;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.Bind;

/** Stands for androidx.compose.material3.ScaffoldKt. */
@Bind("androidx.compose.material3.ScaffoldKt")
public final class z1_2 {
    private z1_2() {
    }

    /** Scaffold-TvnljyQ(Modifier, Function2, Function2, Function2, Function2, int, long, long, WindowInsets, Function3, Composer, int, int) */
    @Bind("Scaffold-TvnljyQ")
    private static native void scaffold(Modifier modifier, Function2<?, ?, ?> topBar, Function2<?, ?, ?> bottomBar,
            Function2<?, ?, ?> snackbarHost, Function2<?, ?, ?> floatingActionButton, int floatingActionButtonPosition,
            long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3<?, ?, ?, ?> content,
            Composer composer, int changed, int defaults);

    /** Adapter for Scaffold-TvnljyQ: the default mask was dropped; null/0 arguments were defaulted */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Object composer, int changed) {
        // Zero stands for absent here, unlike Scaffold, which uses a passed 0 as given. A
        // containerColor of 0L sets bit 6 and takes the default, and so do position 0 and
        // contentColor 0L.
        int defaults = (modifier == null ? 1 : 0) | (topBar == null ? 1 << 1 : 0) | (bottomBar == null ? 1 << 2 : 0)
                | (snackbarHost == null ? 1 << 3 : 0) | (floatingActionButton == null ? 1 << 4 : 0)
                | (floatingActionButtonPosition == 0 ? 1 << 5 : 0) | (containerColor == 0L ? 1 << 6 : 0)
                | (contentColor == 0L ? 1 << 7 : 0) | (contentWindowInsets == null ? 1 << 8 : 0);
        scaffold((Modifier) modifier, (Function2<?, ?, ?>) topBar, (Function2<?, ?, ?>) bottomBar,
                (Function2<?, ?, ?>) snackbarHost, (Function2<?, ?, ?>) floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, (WindowInsets) contentWindowInsets, (Function3<?, ?, ?, ?>) content,
                (Composer) composer, changed, defaults);
    }
}
