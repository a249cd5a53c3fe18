package runtime;

/**
 * Holds androidx.compose.runtime.Composer.Companion.getEmpty() as a static (the companion has it only through an
 * instance getter), so this class stays.
 */
public final class ComposerCompanion {
    /** Composer.Companion.getEmpty() */
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
