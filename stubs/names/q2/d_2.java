package q2;

import stubs.Bind;

/**
 * An R8 grab-bag of statics (not bound as a whole): kotlin.io.FilesKt here; its Jetpack Compose members belong to
 * another issue.
 */
public class d_2 {
    /** FilesKt.normalize(File) */
    @Bind(owner = "kotlin.io.FilesKt", value = "normalize")
    public static native java.io.File e(java.io.File file);
}
