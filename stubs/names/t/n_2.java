package t;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.BoxKt. */
@Bind("androidx.compose.foundation.layout.BoxKt")
public final class n_2 {
    /** maybeCachedBoxMeasurePolicy(Alignment, boolean) */
    @Bind("maybeCachedBoxMeasurePolicy")
    public static native t0.H_2 d(Alignment alignment, boolean propagateMinConstraints);

    /** Box(Modifier, Composer, int) */
    @Bind("Box")
    public static native void a(Modifier modifier, Composer composer, int changed);
}
