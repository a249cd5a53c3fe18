package app.actions;

import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.keyboard.ui.KeyboardPanels;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1: the search panel's "读取原文" button. While no pinyin step is pending or composing, the
 * editor's selected text, or else the text before its cursor, goes into the search field.
 */
public final class PanelButtonAction implements Function0 {
    public final A2.v_2 pendingCount;
    public final A2.t_2 composing;
    public final EditText editText;
    public final KeyboardPanels panels;
    public final int kind;

    public PanelButtonAction(A2.v_2 pendingCount, A2.t_2 composing, EditText editText, KeyboardPanels panels, int kind) {
        this.pendingCount = pendingCount;
        this.composing = composing;
        this.editText = editText;
        this.panels = panels;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        InputConnection connection = panels.service.getCurrentInputConnection();
        if (pendingCount.d == 0 && !composing.d && connection != null) {
            CharSequence text = connection.getSelectedText(0);
            if (text == null || text.length() == 0) {
                text = connection.getTextBeforeCursor(200, 0);
            }
            if (text != null) {
                editText.setText(text.toString().trim());
                editText.setSelection(editText.length());
            }
        }
        return Unit.INSTANCE;
    }
}
