/*
 * Names new threads by threadKind: kind 0 makes a daemon diagnostics thread, any other kind an
 * engine thread.
 */
package app.diagnostics;

import java.util.concurrent.ThreadFactory;

public final class DiagnosticThreadFactory implements ThreadFactory {
    public final int threadKind;

    public DiagnosticThreadFactory(int i) {
        threadKind = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (threadKind) {
            case 0:
                Thread thread = new Thread(runnable, "lexi-diagnostics");
                thread.setDaemon(true);
                return thread;
            default:
                // Not marked daemon here, so the thread inherits daemon status from the thread
                // that creates it.
                return new Thread(runnable, "lexi-engine");
        }
    }
}
