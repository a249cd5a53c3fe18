package text;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt (the StringsJVM part). */
@Bind("kotlin.text.StringsKt")
public final class StringsJvm {
    /** replace$default(String, char oldChar, char newChar): ignoreCase = false */
    public static String replaceChar(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
