/*
 * Click handler for one keyboard-layout option that closes the panels. Unless that option was
 * already selected, it also saves the layout under keyboardLayout.
 */
package app.keyboard.ui;

import android.view.View;

public final class LayoutOptionClickListener implements View.OnClickListener {
    public final KeyboardPanels owner;
    public final boolean selected;
    public final String layoutValue;

    public LayoutOptionClickListener(KeyboardPanels keyboardPanels, boolean selected, String layoutValue) {
        this.owner = keyboardPanels;
        this.selected = selected;
        this.layoutValue = layoutValue;
    }

    @Override
    public final void onClick(View view) {
        KeyboardPanels keyboardPanels = this.owner;
        keyboardPanels.dismiss();
        if (!this.selected) {
            String value = this.layoutValue;
            // Any value other than "split" is saved as "standard", so only those two strings are
            // ever written.
            String layout = !value.equals("split") ? "standard" : "split";
            keyboardPanels.settings.store.save(layout, "keyboardLayout");
        }
    }
}
