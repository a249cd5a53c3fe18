package d0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.AndroidCanvas_androidKt (its statics). */
@Bind("androidx.compose.ui.graphics.AndroidCanvas_androidKt")
public final class c_2 {
    private c_2() {
    }

    /** getNativeCanvas(Canvas) */
    @Bind("getNativeCanvas")
    public static native android.graphics.Canvas a(o_2 canvas);
}
