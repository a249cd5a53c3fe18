package runtime;

/**
 * Holds androidx.compose.runtime.Composer.Companion.getEmpty() as a static (the companion has it only through an
 * instance getter), so this class stays.
 */
public final class Markers {
    /** Composer.Companion.getEmpty() */
    public static final EmptyValue EMPTY = (EmptyValue) androidx.compose.runtime.Composer.Companion.getEmpty();

    private Markers() {
    }
}
