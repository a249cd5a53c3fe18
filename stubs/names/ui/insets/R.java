package ui.insets;

/**
 * Compile-only stand-in (not bound) for the androidx.core R ids that the ui/insets copies of ViewCompat and
 * WindowInsetsAnimationCompat.Impl21 read as view tags. Nothing in the project runs those copies.
 */
public final class R {
    private R() {
    }

    public static final class id {
        /** androidx.core.R.id.tag_unhandled_key_listeners (guess) */
        public static int one;
        /** androidx.core.R.id.tag_on_apply_window_listener (guess) */
        public static int inset;
        /** androidx.core.R.id.tag_window_insets_animation_callback (guess) */
        public static int pm;

        private id() {
        }
    }
}
