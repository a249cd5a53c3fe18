package tasks;

import dev.lexi.keyboard.engine.NativeRime;

import engine.ResultTask;
import engine.RimeBootstrap;
import engine.RimeSession;

import kotlin.Unit;

import z2.c_2;

/**
 * Kind 9 opens the native session of a RimeSession on the engine thread: deploys the engine if
 * needed, creates the session handle, sets personal learning to the session's flag, and posts the
 * outcome (Unit, or the failure) to the listener. An invalid session posts nothing.
 */
public final class FlushTask implements Runnable {
    public final int kind;
    public final RimeSession session;
    public final c_2 listener;

    public FlushTask(int kind, RimeSession session, c_2 listener) {
        this.kind = kind;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void run() {
        RimeSession rimeSession = this.session;
        if (rimeSession.isValid()) {
            Object result;
            try {
                RimeBootstrap.deploy(rimeSession.appContext);
                NativeRime nativeRime = NativeRime.INSTANCE;
                // A session flushed again keeps its handle.
                if (rimeSession.sessionId == 0L) {
                    long handle = nativeRime.create();
                    if (handle == 0L) {
                        throw new IllegalStateException("引擎会话创建失败");
                    }
                    rimeSession.sessionId = handle;
                }
                nativeRime.setPersonal(rimeSession.sessionId, rimeSession.enabled);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = C2.a_2.n(th);
            }
            RimeBootstrap.handler.post(new ResultTask(rimeSession, this.listener, result, 0));
        }
    }
}
