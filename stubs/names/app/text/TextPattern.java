package app.text;

import stubs.Bind;

/** Stands for kotlin.text.Regex. */
@Bind("kotlin.text.Regex")
public final class TextPattern {
    /** Regex(String) */
    public TextPattern(String pattern) {
    }

    /** matches(CharSequence) */
    public native boolean matches(CharSequence input);
}
