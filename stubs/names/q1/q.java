package q1;

/**
 * An R8 grab-bag of statics (not bound as a whole): kotlin.io.ByteStreamsKt here; its Jetpack Compose members
 * belong to another issue.
 */
public class q {
    /** ByteStreamsKt.copyTo$default(InputStream, OutputStream): bufferSize = 8192 */
    public static long c(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
