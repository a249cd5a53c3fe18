/*
 * Forwards each primary-clip change that ClipboardManager reports to its ClipboardWatcher by
 * calling checkClipboard, and adds no logic of its own.
 */
package app.keyboard.ui;

import android.content.ClipboardManager;

public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardWatcher callback;

    public ClipChangeListener(ClipboardWatcher watcher) {
        this.callback = watcher;
    }

    @Override
    public final void onPrimaryClipChanged() {
        this.callback.checkClipboard();
    }
}
