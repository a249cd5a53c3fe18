/*
 * Uncaught-exception handler that first hands the error to the recorder function and then passes
 * it on to the handler it wraps.
 */
package app.diagnostics;

import app.flags.ImportFlags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Function1 recorder;
    public final ImportFlags flags;

    public DiagnosticUncaughtHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Function1 dispatchingLambda, ImportFlags flags) {
        this.defaultHandler = uncaughtExceptionHandler;
        this.recorder = dispatchingLambda;
        this.flags = flags;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(th, "error");
        // A failure inside the recorder is caught and passed to C2.a_2.n, so the wrapped handler
        // is still reached.
        try {
            this.recorder.invoke(th);
        } catch (Throwable th2) {
            C2.a_2.n(th2);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // With no wrapped handler, flags.fail() is called and this method does not return
        // normally.
        if (uncaughtExceptionHandler == null) {
            this.flags.fail();
            throw null;
        }
        uncaughtExceptionHandler.uncaughtException(thread, th);
    }
}
