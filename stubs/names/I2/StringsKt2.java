package I2;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class StringsKt2 {
    /** replace$default(String, String oldValue, String newValue): ignoreCase = false */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
