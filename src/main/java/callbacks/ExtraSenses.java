package callbacks;

import dev.lexi.keyboard.engine.NativeRime;

import engine.RimeBootstrap;
import engine.RimeSession;

/**
 * Kind 11 runs on the main thread after the engine was shut down and deployed again (target is
 * the deploy result): the native shutdown ended every session, so the epoch is bumped and
 * published through readyFlow, which makes old sessions invalid and tells services to start a new
 * one. A successful redeploy also clears the pending-redeploy flag ready; after a failure it stays
 * set, and the next session's deploy tries again.
 * Kind 12 runs on the engine thread when a RimeSession closes (target is the session): it
 * releases the native handle.
 */
public final class ExtraSenses implements Runnable {
    public final Object target;
    public final int kind;

    public ExtraSenses(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                RimeBootstrap.epoch++;
                RimeBootstrap.readyFlow.setValue(Long.valueOf(RimeBootstrap.epoch));
                if (!(target instanceof kotlin.Result.Failure)) {
                    RimeBootstrap.ready = false;
                }
                return;
            }
            case 12: {
                RimeSession session = (RimeSession) target;
                long handle = session.sessionId;
                if (handle != 0L) {
                    NativeRime.INSTANCE.destroy(handle);
                }
                session.sessionId = 0L;
                return;
            }
        }
    }
}
