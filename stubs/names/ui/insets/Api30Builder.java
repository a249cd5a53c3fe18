package ui.insets;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.WindowInsetsCompat.BuilderImpl30, used by the ui/insets copy of
 * WindowInsetsAnimationCompat.Impl21, which nothing in the project runs.
 */
public final class Api30Builder extends ImportJsonState {
    /** BuilderImpl30(WindowInsetsCompat) */
    public Api30Builder(SetActiveOwnerState insets) {
    }
}
