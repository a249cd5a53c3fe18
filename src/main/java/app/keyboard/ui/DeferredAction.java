/*
 * Runs one deferred action on a KeyboardPanels owner. Mode 0 sends the key to
 * PanelActions.selectText. Any other mode offers the key to the owner's onKey handler and
 * dismisses the panels only when that handler returns true. The constructor's argument order fixes
 * the mode.
 */
package app.keyboard.ui;

import panels.PanelActions;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public final KeyboardPanels owner;

    public final String key;

    /**
     * Putting the owner first gives mode 1, the onKey path.
     */
    public DeferredAction(KeyboardPanels owner, String str) {
        this.mode = 1;
        this.owner = owner;
        this.key = str;
    }

    /**
     * Key first gives mode 0, which hands the key to PanelActions.selectText (copy).
     */
    public DeferredAction(String str, KeyboardPanels owner) {
        this.mode = 0;
        this.key = str;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PanelActions.selectText(this.owner, this.key);
                return l2.o_2.a;

            default:
                KeyboardPanels keyboardPanels = this.owner;
                boolean does_act = ((Boolean) keyboardPanels.onKey.l(this.key)).booleanValue();
                if (does_act) keyboardPanels.dismiss();
                return l2.o_2.a;
        }
    }
}
