package H;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import stubs.Bind;

/** Stands for androidx.compose.material3.ProgressIndicatorKt. */
@Bind("androidx.compose.material3.ProgressIndicatorKt")
public final class n1 {
    private n1() {
    }

    /** CircularProgressIndicator-LxG7B9w(Modifier, long, float, long, int, Composer, int, int) */
    @Bind("CircularProgressIndicator-LxG7B9w")
    private static native void circularProgressIndicator(Modifier modifier, long color, float strokeWidth,
            long trackColor, int strokeCap, Composer composer, int changed, int defaults);

    /** Adapter for CircularProgressIndicator-LxG7B9w: the default mask was dropped; null/0 arguments were defaulted */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Object composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (color == 0L ? 1 << 1 : 0) | (strokeWidth == 0f ? 1 << 2 : 0)
                | (trackColor == 0L ? 1 << 3 : 0) | (strokeCap == 0 ? 1 << 4 : 0);
        circularProgressIndicator((Modifier) modifier, color, strokeWidth, trackColor, strokeCap, (Composer) composer,
                changed, defaults);
    }
}
