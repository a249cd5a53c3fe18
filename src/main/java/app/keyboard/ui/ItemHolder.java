/*
 * Pairs a BackgroundTask with a mutable pinned flag that starts false.
 */
package app.keyboard.ui;

import app.ui.BackgroundTask;

public final class ItemHolder {
    public boolean pinned;
    public final BackgroundTask item;

    public ItemHolder(BackgroundTask backgroundTask) {
        this.item = backgroundTask;
    }
}
