/*
 * Opens a FileInputStream on the held file each time a() runs, whatever kind is; the caller owns
 * the stream and must close it.
 */
package app.cloud;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class OpenInputStreamAction implements z2.a_2 {
    public final File file;
    public final int kind;

    public OpenInputStreamAction(File file, int i) {
        this.kind = i;
        this.file = file;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    return new FileInputStream(this.file);
                default:
                    return new FileInputStream(this.file);
            }
        } catch (FileNotFoundException e) {
            // A missing, unreadable or directory path raises FileNotFoundException, which leaves
            // through sneakyThrow without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown, and
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
