package app.update;

import android.view.View;

/** Enables or disables a view once it is posted to the view's queue (ViewAction kind 1). */
public final class EnableRunnable implements Runnable {
    public final View view;
    public final boolean enabled;

    public EnableRunnable(View view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        view.setEnabled(enabled);
    }
}
