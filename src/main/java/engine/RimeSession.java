/*
 * Handle for one engine session whose step, flush and close work is queued on RimeBootstrap's
 * single executor. It captures RimeBootstrap.epoch when created. isValid combines that with the
 * closed and stopped flags, so tasks and results belonging to a closed or outdated session are
 * skipped.
 */
package engine;

import A2.m_2;

import callbacks.ExtraSenses;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import tasks.FlushTask;

import z2.c_2;

public final class RimeSession {
    public final Context appContext;
    public final boolean enabled;
    public final long epoch;
    public volatile boolean closed;
    /**
     * 0 means there is no native session; StepTask fails with an error when it sees 0.
     */
    public long sessionId;

    public RimeSession(Context context, boolean z) {
        m_2.e(context, "context");
        this.enabled = z;
        this.appContext = context.getApplicationContext();
        ExecutorService executorService = RimeBootstrap.executor;
        this.epoch = RimeBootstrap.epoch;
    }

    public final boolean isValid() {
        ExecutorService executorService = RimeBootstrap.executor;
        return !this.closed && this.epoch == RimeBootstrap.epoch && !RimeBootstrap.stopped;
    }

    public final void close() {
        // closed is set before the close task is queued, so steps already waiting on the executor
        // see an invalid session and do nothing.
        this.closed = true;
        RimeBootstrap.executor.execute(new ExtraSenses(this, 12));
    }

    public final void flush(c_2 candidateListener) {
        RimeBootstrap.executor.execute(new FlushTask(9, this, candidateListener));
    }

    public final void step(int i, int i2, c_2 candidateListener) {
        RimeBootstrap.executor.execute(new StepTask(this, i, i2, candidateListener));
    }
}
