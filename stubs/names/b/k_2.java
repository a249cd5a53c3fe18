package b;

/**
 * Compile-only stand-in (not bound) for androidx.activity.result.ActivityResultRegistry as the field type of e/d_2, a
 * copy of the registry's launcher that no project code makes (the real registry serves the project).
 */
public final class k_2 {
    private k_2() {
    }
}
