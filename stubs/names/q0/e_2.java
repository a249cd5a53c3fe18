package q0;

import stubs.Bind;

/** An R8 grab-bag of statics (not bound as a whole): kotlin.io.TextStreamsKt and kotlin.jdk7.AutoCloseableKt. */
public class e_2 {
    /** TextStreamsKt.readText(Reader) */
    @Bind(owner = "kotlin.io.TextStreamsKt", value = "readText")
    public static native String g(java.io.Reader reader);

    /** AutoCloseableKt.closeFinally(AutoCloseable, Throwable) */
    @Bind(owner = "kotlin.jdk7.AutoCloseableKt", value = "closeFinally", desc = "(Ljava/lang/AutoCloseable;Ljava/lang/Throwable;)V")
    public static native void c(Object closeable, Throwable cause);
}
