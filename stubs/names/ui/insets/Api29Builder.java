package ui.insets;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.WindowInsetsCompat.BuilderImpl29, used by the ui/insets copy of
 * WindowInsetsAnimationCompat.Impl21, which nothing in the project runs.
 */
public final class Api29Builder extends ImportJsonState {
    /** BuilderImpl29(WindowInsetsCompat) */
    public Api29Builder(SetActiveOwnerState insets) {
    }
}
