package app.files;

import stubs.Bind;

/** Stands for kotlin.io.FilesKt. */
@Bind("kotlin.io.FilesKt")
public final class SkinFiles {
    /** readText(File, Charset) */
    public static native String readText(java.io.File file, java.nio.charset.Charset charset);

    /** deleteRecursively(File) */
    public static native boolean deleteRecursively(java.io.File file);
}
