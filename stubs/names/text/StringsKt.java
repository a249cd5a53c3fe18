package text;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class StringsKt {
    /** isBlank(CharSequence) */
    public static native boolean isBlank(CharSequence text);

    /** trim(CharSequence) */
    public static native CharSequence trim(CharSequence text);
}
