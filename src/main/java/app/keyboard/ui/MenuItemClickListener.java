package app.keyboard.ui;

import java.util.ArrayList;

import K2.BuildersKt;
import K2.Job;

/**
 * Starts MenuTranslationTask for the picked item and stores it as the pending job.
 */
public final class MenuItemClickListener implements android.widget.PopupMenu.OnMenuItemClickListener {
    public final KeyboardPanels model;
    public final ArrayList options;
    public final String key;
    public final String text;
    public final int index;

    public MenuItemClickListener(KeyboardPanels model, ArrayList options, int index, String key, String text) {
        this.model = model;
        this.options = options;
        this.index = index;
        this.key = key;
        this.text = text;
    }

    @Override
    public final boolean onMenuItemClick(android.view.MenuItem menuItem) {
        KeyboardPanels model = this.model;
        // The previous job is cancelled first, so only the latest choice can finish.
        Job prevJob = (Job) model.pendingCancel;
        if (prevJob != null) {
            prevJob.cancel(null);
        }
        model.pendingCancel = BuildersKt.launch(model.scope, null, 0,
                new app.keyboard.ui.MenuTranslationTask(model, options, menuItem, index, key, text, null), 3);
        // Returning true marks the click as handled.
        return true;
    }
}
