package q1;

import stubs.Bind;

/** Stands for kotlin.io.CloseableKt. */
@Bind("kotlin.io.CloseableKt")
public final class x_2 {
    private x_2() {
    }

    /** closeFinally(Closeable, Throwable) */
    @Bind("closeFinally")
    public static native void b(java.io.Closeable closeable, Throwable cause);
}
