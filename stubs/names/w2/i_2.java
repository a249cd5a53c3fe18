package w2;

import stubs.Bind;

/** Stands for kotlin.io.FilesKt. */
@Bind("kotlin.io.FilesKt")
public final class i_2 {
    /** toComponents(File) */
    @Bind("toComponents")
    public static native b_2 g(java.io.File file);

    /** writeText(File, String, Charset) */
    @Bind("writeText")
    public static native void i(java.io.File file, String text, java.nio.charset.Charset charset);
}
