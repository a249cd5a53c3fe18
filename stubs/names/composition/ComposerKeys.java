package composition;

/** Holds androidx.compose.runtime.Composer.Companion.getEmpty() (the empty-slot sentinel). Not bound. */
public final class ComposerKeys {
    /** Composer.Companion.getEmpty() */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerKeys() {
    }
}
