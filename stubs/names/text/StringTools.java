package text;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class StringTools {
    /** contains$default(CharSequence, char): ignoreCase = false */
    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** isBlank(CharSequence) */
    public static native boolean isBlank(CharSequence text);

    /** trim(CharSequence) */
    public static native CharSequence trim(CharSequence text);
}
