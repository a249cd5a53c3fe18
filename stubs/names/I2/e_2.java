package I2;

import stubs.Bind;

/** Stands for kotlin.text.Regex. */
@Bind("kotlin.text.Regex")
public final class e_2 {
    /** Regex(String) */
    public e_2(String pattern) {
    }

    /** matches(CharSequence) */
    @Bind("matches")
    public native boolean a(CharSequence input);
}
