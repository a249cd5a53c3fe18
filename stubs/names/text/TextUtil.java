package text;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class TextUtil {
    /** isBlank(CharSequence) */
    public static native boolean isBlank(CharSequence text);

    /** lines(CharSequence) */
    public static native java.util.List lines(CharSequence text);
}
