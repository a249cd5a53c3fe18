package I2;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class StringsKt {
    /** isBlank(CharSequence) */
    public static native boolean isBlank(CharSequence text);
}
