/*
 * Editor for the translation panel's source text; it tells its TranslatePanel to refresh whenever
 * the selection moves.
 */
package app.keyboard.ui;

import android.widget.EditText;

import dev.lexi.keyboard.ime.LexiImeService;

/**
 * 翻译面板的原文编辑框；选区变化时刷新所属面板。
 */
public final class PanelEditText extends EditText {
    public final TranslatePanel owner;
    public PanelEditText(TranslatePanel owner, LexiImeService service) {
        super(service);
        this.owner = owner;
    }

    @Override
    public final void onSelectionChanged(int i, int i2) {
        super.onSelectionChanged(i, i2);
        TranslatePanel translatePanel = this.owner;
        // The EditText constructor may report a selection before owner is assigned.
        if (translatePanel != null && translatePanel.keyboard != null) {
            // Refresh reads the cursor again, so the email suffix context follows each selection
            // change.
            translatePanel.refresh();
        }
    }
}
