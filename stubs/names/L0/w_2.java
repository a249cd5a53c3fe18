package L0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import stubs.Bind;

/** Stands for androidx.compose.ui.text.input.TextFieldValue (only in code copied from Compose internals). */
@Bind("androidx.compose.ui.text.input.TextFieldValue")
public final class w_2 {
    private w_2() {
    }

    /** getAnnotatedString() */
    @Bind("getAnnotatedString")
    public AnnotatedString a;

    /** getSelection-d9O1mEE() */
    @Bind("getSelection-d9O1mEE")
    public long b;

    /** copy-3r_uNRQ$default(TextFieldValue, AnnotatedString, long, TextRange, int, Object) */
    @Bind("copy-3r_uNRQ$default")
    private static native w_2 copy(w_2 value, AnnotatedString annotatedString, long selection, TextRange composition,
            int defaults, Object marker);

    /** Adapter for copy-3r_uNRQ$default called without the composition slot and the marker */
    public static w_2 a(w_2 value, Object annotatedString, long selection, int defaults) {
        return copy(value, (AnnotatedString) annotatedString, selection, null, defaults, null);
    }
}
