package state;

import keyboard.Snapshot;

import z2.c_2;

/**
 * Keeps the editor snapshot taken when a translation starts, so the translation is filled into
 * exactly that range, the callback that shows fill-in messages, and the tap waiting for its word
 * list.
 */
public final class TapHandler {
    public final c_2 callback;
    public Snapshot snapshot;
    public Object pendingTap;

    public TapHandler(c_2 callback) {
        this.callback = callback;
    }

    /** Forgets the snapshot, so a translation that was started can no longer be filled in. */
    public final void reset() {
        snapshot = null;
    }
}
