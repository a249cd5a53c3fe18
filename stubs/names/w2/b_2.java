package w2;

import stubs.Bind;

/** Stands for kotlin.io.FilePathComponents. */
@Bind("kotlin.io.FilePathComponents")
public final class b_2 {
    private b_2() {
    }

    /** getRoot() (a private field, read through its getter) */
    @Bind("getRoot")
    public java.io.File a;

    /** getSegments() */
    @Bind("getSegments")
    public java.util.List b;
}
