package app.flags;

import android.os.Process;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged small lambdas (also named H1., app.listeners. and app.tasks.ImportFlags). Kind 0: what the
 * uncaught-exception handler falls back to when no previous handler is set: the process ends, as Android ends a
 * crashed app. Kinds 7 and 10: an action that does nothing (a button whose action is set later, a callback the
 * caller does not need).
 */
public final class ImportFlags implements Function0<Unit> {
    public final int kind;

    public ImportFlags(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public final void fail() {
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
