package n0;

import stubs.Bind;

/** Stands for androidx.compose.ui.input.key.KeyEvent (the boxed value class). */
@Bind("androidx.compose.ui.input.key.KeyEvent")
public final class b_2 {
    /** nativeKeyEvent, read through unbox-impl() */
    @Bind("unbox-impl")
    public android.view.KeyEvent a;
}
