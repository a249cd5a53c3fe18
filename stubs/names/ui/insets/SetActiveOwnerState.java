package ui.insets;

import android.view.View;
import android.view.WindowInsets;

import graphics.InsetValues;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.WindowInsetsCompat as the ui/insets copy of
 * WindowInsetsAnimationCompat.Impl21 uses it (the private impl field, package-private statics). Nothing in the project
 * runs that copy.
 */
public final class SetActiveOwnerState {
    /** mImpl */
    public Impl impl;

    private SetActiveOwnerState() {
    }

    /** insetInsets(Insets, int, int, int, int) */
    public static native InsetValues insetInsets(InsetValues insets, int left, int top, int right, int bottom);

    /** toWindowInsetsCompat(WindowInsets, View), arguments swapped */
    public static native SetActiveOwnerState fromWindowInsets(View view, WindowInsets insets);

    /** WindowInsetsCompat.Impl */
    public static final class Impl {
        /** getInsets(int typeMask) */
        public native InsetValues getInsets(int typeMask);
    }
}
