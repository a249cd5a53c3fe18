package d0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.AndroidPath_androidKt. */
@Bind("androidx.compose.ui.graphics.AndroidPath_androidKt")
public final class j_2 {
    /** Path() */
    @Bind("Path")
    public static native h_2 a();
}
