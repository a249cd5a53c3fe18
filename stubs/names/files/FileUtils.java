package files;

import stubs.Bind;

/** Stands for kotlin.io.FilesKt. */
@Bind("kotlin.io.FilesKt")
public final class FileUtils {
    /** deleteRecursively(File) */
    @Bind("deleteRecursively")
    public static native boolean clean(java.io.File file);
}
