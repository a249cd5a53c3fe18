package F;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import stubs.Bind;

/** Stands for androidx.compose.foundation.text.selection.TextFieldPreparedSelection. */
@Bind("androidx.compose.foundation.text.selection.TextFieldPreparedSelection")
public final class P_2 {
    /** selection (getSelection-d9O1mEE()) */
    @Bind("getSelection-d9O1mEE")
    public long f;

    /** annotatedString */
    @Bind("getAnnotatedString")
    public AnnotatedString g;

    /**
     * TextFieldPreparedSelection(TextFieldValue, OffsetMapping, TextLayoutResultProxy, TextPreparedSelectionState),
     * served by create
     */
    @Bind("create")
    public P_2(Object currentValue, Object offsetMapping, Object layoutResultProxy, h0_2 state) {
    }

    /** TextFieldPreparedSelection(TextFieldValue, OffsetMapping, TextLayoutResultProxy, TextPreparedSelectionState) */
    public P_2(TextFieldValue currentValue, OffsetMapping offsetMapping, TextLayoutResultProxy layoutResultProxy,
            h0_2 state) {
    }

    /** the constructor, with the arguments as the real types */
    public static P_2 create(Object currentValue, Object offsetMapping, Object layoutResultProxy, h0_2 state) {
        // Each argument is cast to its library type, so a value of another type throws
        // ClassCastException before the constructor runs.
        return new P_2((TextFieldValue) currentValue, (OffsetMapping) offsetMapping, (TextLayoutResultProxy) layoutResultProxy,
                state);
    }
}
