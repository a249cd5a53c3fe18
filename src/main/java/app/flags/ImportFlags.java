package app.flags;

import android.os.Process;

/**
 * What the uncaught-exception handler falls back to when no previous handler is set: the process
 * ends, as Android ends a crashed app.
 */
public final class ImportFlags {
    public final int kind;

    public ImportFlags(int kind) {
        this.kind = kind;
    }

    public final void fail() {
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
