/*
 * Popup menu handler that puts the chosen language on one side of a language pair. Menu item ids
 * index Languages.LANGUAGES. fromLeft sets the right side, otherwise the left. If the choice is
 * already on the other side, the two sides swap. The labels are refreshed afterwards.
 */
package app.keyboard.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.cloud.Languages;
import app.cloud.TranslationLanguage;
import app.common.CommonUtils;

public final class SwapMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final boolean fromLeft;
    public final A2.x_2 left;
    public final A2.x_2 right;
    public final TextView leftLabel;
    public final TextView rightLabel;

    public SwapMenuItemListener(boolean fromLeft, A2.x_2 left, A2.x_2 right, TextView leftLabel, TextView rightLabel) {
        this.fromLeft = fromLeft;
        this.left = left;
        this.right = right;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String code = ((TranslationLanguage) Languages.LANGUAGES.get(menuItem.getItemId())).code;
        final A2.x_2 left = this.left;
        final A2.x_2 right = this.right;
        if (this.fromLeft) {
            // Example: left "en", right "zh", fromLeft true and "en" chosen gives left "zh" and
            // right "en", so the sides swap instead of both holding "en".
            if (code.equals(left.d)) {
                left.d = right.d;
            }
            right.d = code;
        } else {
            if (code.equals(right.d)) {
                right.d = left.d;
            }
            left.d = code;
        }
        // The right holder is passed before the left one here, the reverse of the labels' order.
        CommonUtils.updateLanguageLabels(right, left, this.leftLabel, this.rightLabel);
        // Returning true marks the menu click as handled.
        return true;
    }
}
