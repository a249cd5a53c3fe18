package app.text;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class TextFunctions {
    /** startsWith$default(String, String prefix): ignoreCase = false */
    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    /** equals(String, String, ignoreCase = true) */
    public static boolean sameText(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }
}
