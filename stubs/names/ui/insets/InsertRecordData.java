package ui.insets;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.WindowInsetsCompat.BuilderImpl20, used by the ui/insets copy of
 * WindowInsetsAnimationCompat.Impl21, which nothing in the project runs.
 */
public final class InsertRecordData extends ImportJsonState {
    /** BuilderImpl20(WindowInsetsCompat) */
    public InsertRecordData(SetActiveOwnerState insets) {
    }
}
