/*
 * Executor job that feeds one key into the native session. It posts the resulting EngineState, or
 * the caught error, to the main thread as a ResultTask. Nothing is posted when the session is
 * already invalid when the job runs.
 */
package engine;

import A2.m_2;

import dev.lexi.keyboard.engine.NativeRime;

import z2.c_2;

public final class StepTask implements Runnable {
    public final c_2 callback;
    public final int keyCode;
    public final int modifiers;
    public final RimeSession session;

    public StepTask(RimeSession rimeSession, int i, int i2, c_2 candidateListener) {
        this.session = rimeSession;
        this.keyCode = i;
        this.modifiers = i2;
        this.callback = candidateListener;
    }

    @Override
    public final void run() {
        RimeSession rimeSession = this.session;
        if (rimeSession.isValid()) {
            Object result;
            try {
                long sessionId = rimeSession.sessionId;
                // The thrown error becomes the posted result, so the native step is never called
                // with session 0.
                if (sessionId == 0L) {
                    throw new IllegalStateException("引擎尚未就绪");
                }
                boolean enabled = rimeSession.enabled;
                int keyCode = this.keyCode;
                int modifiers = this.modifiers;
                // The reading of the selected candidate is only queried for these key events.
                String[] reading;
                if (enabled && (keyCode == 1 || keyCode == 4 || keyCode == 0 && modifiers == 32)) {
                    // Fetched before step, so the reading comes from the session as it stands
                    // before this key is applied.
                    reading = NativeRime.INSTANCE.selectedReading(sessionId, keyCode, modifiers);
                } else {
                    reading = new String[0];
                }
                NativeRime nativeRime = NativeRime.INSTANCE;
                EngineState state = C2.a_2.p(nativeRime.step(rimeSession.sessionId, keyCode, modifiers));
                // commitReading is filled only when the query returned exactly two strings and the
                // first equals the committed text. For example, {"你好","ni hao"} with commit "你好"
                // gives "ni hao", while an empty array or a different commit gives "".
                result = EngineState.copy$default(state, nativeRime.input(rimeSession.sessionId),
                        reading.length == 2 && m_2.a(state.commit, reading[0]) ? reading[1] : "");
            } catch (Throwable th) {
                result = C2.a_2.n(th);
            }
            // ResultTask checks isValid again on the main thread, because the session can close
            // after the check made here.
            ResultTask resultTask = new ResultTask(rimeSession, this.callback, result, 1);
            RimeBootstrap.handler.post(resultTask);
        }
    }
}
