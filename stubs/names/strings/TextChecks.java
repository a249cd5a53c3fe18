package strings;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class TextChecks {
    /** isBlank(CharSequence) */
    public static native boolean isBlank(CharSequence text);
}
