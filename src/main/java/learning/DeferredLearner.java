package learning;

import dev.lexi.keyboard.engine.NativeRime;
import dev.lexi.keyboard.ime.LexiImeService;

import engine.PhrasePart;
import engine.RimeBootstrap;
import engine.RimeSession;

import java.util.ArrayList;

/**
 * Joins commits typed one after another (each within JOIN_WINDOW_MS of the previous one) into one
 * phrase, and once the run ends teaches it to the engine's user dictionary as parallel text and
 * reading arrays. A single commit is not taught here: the engine learns it itself. clear() drops
 * the run, for a commit that may not be learned or that breaks the sequence.
 */
public final class DeferredLearner implements Runnable {
    public static final long JOIN_WINDOW_MS = 2000L;
    public static final int MAX_PARTS = 4;

    public final LexiImeService service;
    public final ArrayList<PhrasePart> parts = new ArrayList<>();
    public long lastCommitAt;

    public DeferredLearner(LexiImeService service) {
        this.service = service;
    }

    /** Adds a commit to the run; now is SystemClock.elapsedRealtime(). */
    public final void schedule(long now, String text, String reading) {
        RimeBootstrap.handler.removeCallbacks(this);
        if (!parts.isEmpty() && now - lastCommitAt > JOIN_WINDOW_MS) {
            run();
        }
        parts.add(new PhrasePart(text, reading));
        lastCommitAt = now;
        if (parts.size() >= MAX_PARTS) {
            run();
        } else {
            RimeBootstrap.handler.postDelayed(this, JOIN_WINDOW_MS);
        }
    }

    public final void clear() {
        RimeBootstrap.handler.removeCallbacks(this);
        parts.clear();
    }

    /** Ends the run: a phrase of two or more parts goes to the current session on the engine thread. */
    @Override
    public final void run() {
        RimeBootstrap.handler.removeCallbacks(this);
        int size = parts.size();
        RimeSession session = service.predictor;
        if (size >= 2 && session != null) {
            String[] texts = new String[size];
            String[] readings = new String[size];
            for (int i = 0; i < size; i++) {
                texts[i] = parts.get(i).text;
                readings[i] = parts.get(i).reading;
            }
            RimeBootstrap.executor.execute(() -> {
                // The handle is read on the engine thread, where sessions open and close.
                if (session.isValid() && session.sessionId != 0L) {
                    NativeRime.INSTANCE.learnPhrase(session.sessionId, texts, readings);
                }
            });
        }
        parts.clear();
    }
}
