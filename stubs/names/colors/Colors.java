package colors;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.ColorKt. */
@Bind("androidx.compose.ui.graphics.ColorKt")
public final class Colors {
    private Colors() {
    }

    /** Color(long argb) */
    @Bind("Color")
    public static native long of(long argb);
}
