package ui.insets;

import android.view.View;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.ViewCompat.getRootWindowInsets as the ui/insets copy of
 * WindowInsetsAnimationCompat.Impl21 calls it (returning the stand-in SetActiveOwnerState). Nothing runs that copy.
 */
public final class InsetsReader {
    private InsetsReader() {
    }

    /** ViewCompat.getRootWindowInsets(View) */
    public static native SetActiveOwnerState getRootInsets(View view);
}
