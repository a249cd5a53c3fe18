package app.text;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class BlankChecks {
    /** isBlank(CharSequence) */
    public static native boolean isBlank(CharSequence text);
}
