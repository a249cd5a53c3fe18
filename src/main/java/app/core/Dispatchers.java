package app.core;

import android.view.View;

import app.keyboard.ui.KeyboardPanels;
import app.screens.PanelScreens;

/** The panel host's refresh. */
public final class Dispatchers {
    private Dispatchers() {
    }

    /**
     * The clipboard or wordbook list, when it is the panel on screen, is read again. The {@code $default} form: the
     * mask's bits 2, 4 and 8 leave the filter, the list kind and the container at their defaults (the panel's own).
     */
    public static void refresh(KeyboardPanels panels, Object filter, boolean expanded, Object container, int mask) {
        View shown = panels.keyboard.fullPanel.getChildCount() > 0 ? panels.keyboard.fullPanel.getChildAt(0) : null;
        if (shown != null && PanelScreens.LIST.equals(shown.getTag())) {
            PanelScreens.open(panels, (mask & 4) != 0 ? panels.expanded : expanded);
        }
    }
}
