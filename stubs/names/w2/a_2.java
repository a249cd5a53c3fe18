package w2;

import stubs.Bind;

/** Stands for kotlin.io.NoSuchFileException. */
@Bind("kotlin.io.NoSuchFileException")
public class a_2 extends java.io.IOException {
    /** NoSuchFileException(File file, File other, String reason) */
    public a_2(java.io.File file, java.io.File other, String reason) {
    }
}
