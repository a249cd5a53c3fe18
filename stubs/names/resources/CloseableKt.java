package resources;

import stubs.Bind;

/** Stands for kotlin.io.CloseableKt. */
@Bind("kotlin.io.CloseableKt")
public final class CloseableKt {
    private CloseableKt() {
    }

    /** closeFinally(Closeable, Throwable) */
    public static native void closeFinally(java.io.Closeable closeable, Throwable cause);
}
