package app.keyboard.ui;

import app.panels.PanelActions;

public final class DeferredAction implements z2.a_2 {
    public final int mode;

    public final KeyboardPanels owner;

    public final String key;

    /**
     * Argument order picks the mode. Owner first gives mode 1, which asks onKey and dismisses the
     * panels only when it returns true.
     */
    public DeferredAction(KeyboardPanels owner, String str) {
        this.mode = 1;
        this.owner = owner;
        this.key = str;
    }

    /**
     * Key first gives mode 0, which hands the key to PanelActions.handleKey.
     */
    public DeferredAction(String str, KeyboardPanels owner) {
        this.mode = 0;
        this.key = str;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                PanelActions.handleKey(this.owner, this.key);
                return l2.o_2.a;

            default:
                KeyboardPanels keyboardPanels = this.owner;
                boolean does_act = ((Boolean) keyboardPanels.onKey.l(this.key)).booleanValue();
                if (does_act) keyboardPanels.dismiss();
                return l2.o_2.a;
        }
    }
}
