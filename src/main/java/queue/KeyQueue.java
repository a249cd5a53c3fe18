package queue;

import collections.RingBuffer;

import dev.lexi.keyboard.ime.LexiImeService;

/**
 * Key labels that arrived while engine steps were pending or the engine was loading. They are fed
 * back to the service's key dispatcher in arrival order, and only while no engine step is
 * pending, so a key that sends a step stops the feed until its result comes in.
 */
public final class KeyQueue {
    public final LexiImeService service;
    public final RingBuffer<String> keys = new RingBuffer<>();

    public KeyQueue(LexiImeService service) {
        this.service = service;
    }

    /** Runs after each engine result. */
    public final void process() {
        LexiImeService lexiImeService = this.service;
        while (lexiImeService.pendingKeys == 0) {
            String label = keys.removeFirstOrNull();
            if (label == null) {
                return;
            }
            lexiImeService.onKeyLabel(label);
        }
    }

    /** Runs once the engine finished loading, whether it loaded or failed. */
    public final void drain() {
        process();
    }
}
