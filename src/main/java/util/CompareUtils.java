package util;

import android.text.Editable;
import android.widget.EditText;

/** Text helpers for the keyboard's own edit fields (search and translation input). */
public final class CompareUtils {
    private CompareUtils() {
    }

    /**
     * Replaces the field's selection with text, or inserts it at the cursor, and leaves the cursor
     * after it. Selection ends may arrive in either order; a field with no cursor gets the text
     * at its end.
     */
    public static void insertText(EditText editText, String text) {
        Editable editable = editText.getText();
        int min = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int max = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (min < 0) {
            min = editable.length();
            max = min;
        }
        editable.replace(min, max, text);
        editText.setSelection(min + text.length());
    }
}
