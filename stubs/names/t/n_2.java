package t;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.BoxKt. */
@Bind("androidx.compose.foundation.layout.BoxKt")
public final class n_2 {
    /** maybeCachedBoxMeasurePolicy(Alignment, boolean); takes any of its names */
    @Bind(value = "maybeCachedBoxMeasurePolicy",
            desc = "(Landroidx/compose/ui/Alignment;Z)Landroidx/compose/ui/layout/MeasurePolicy;")
    public static native t0.H_2 d(Object alignment, boolean propagateMinConstraints);

    /** Box(Modifier, Composer, int); takes any of their names */
    @Bind(value = "Box", desc = "(Landroidx/compose/ui/Modifier;Landroidx/compose/runtime/Composer;I)V")
    public static native void a(Object modifier, Object composer, int changed);
}
