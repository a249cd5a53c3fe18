/*
 * Main-thread delivery of an engine result: it passes result, wrapped in k_2, to the callback's l
 * only if the session is still valid when the task runs. Both classId branches behave the same.
 */
package engine;

import l2.k_2;

import z2.c_2;

public final class ResultTask implements Runnable {
    public final int classId;
    public final c_2 callback;
    public final Object result;
    public final RimeSession session;

    public ResultTask(RimeSession rimeSession, c_2 candidateListener, Object obj, int i) {
        this.classId = i;
        this.session = rimeSession;
        this.callback = candidateListener;
        this.result = obj;
    }

    @Override
    public final void run() {
        int i = this.classId;
        c_2 candidateListener = this.callback;
        RimeSession rimeSession = this.session;
        switch (i) {
            case 0:
                // Validity is checked again here because the session may have closed, or the epoch
                // may have changed, between posting and running. A stale result is dropped without
                // calling the callback.
                if (rimeSession.isValid()) {
                    candidateListener.l(new k_2(this.result));
                    return;
                }
                return;
            default:
                if (rimeSession.isValid()) {
                    candidateListener.l(new k_2(this.result));
                    return;
                }
                return;
        }
    }
}
