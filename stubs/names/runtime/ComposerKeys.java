package runtime;

/**
 * Holds androidx.compose.runtime.Composer.Companion.getEmpty() as a static (the companion has it only through an
 * instance getter), so this class stays.
 */
public final class ComposerKeys {
    /** Composer.Companion.getEmpty() */
    public static final EmptySlot a = (EmptySlot) androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerKeys() {
    }
}
