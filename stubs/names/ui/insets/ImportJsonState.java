package ui.insets;

import graphics.InsetValues;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.WindowInsetsCompat.BuilderImpl, used by the ui/insets copy of
 * WindowInsetsAnimationCompat.Impl21, which nothing in the project runs.
 */
public class ImportJsonState {
    /** setInsets(int typeMask, Insets) */
    public native void setInsets(int typeMask, InsetValues insets);

    /** build() */
    public native SetActiveOwnerState build();
}
