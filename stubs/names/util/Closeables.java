package util;

import stubs.Bind;

/** Stands for kotlin.io.CloseableKt. */
@Bind("kotlin.io.CloseableKt")
public final class Closeables {
    private Closeables() {
    }

    /** closeFinally(Closeable, Throwable) */
    public static native void closeFinally(java.io.Closeable closeable, Throwable cause);
}
