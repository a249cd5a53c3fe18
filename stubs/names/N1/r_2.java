package N1;

/**
 * Compile-only stand-in (not bound) for androidx.activity.result.ActivityResultCallback as the field type of e/b_2, a copy
 * of ActivityResultRegistry.CallbackAndContract that no project code makes (the real registry serves the project).
 */
public final class r_2 {
    private r_2() {
    }
}
