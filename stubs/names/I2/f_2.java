package I2;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt. */
@Bind("kotlin.text.StringsKt")
public final class f_2 {
    /** isBlank(CharSequence) */
    @Bind("isBlank")
    public static native boolean t0(CharSequence text);

    /** contains(CharSequence, CharSequence, boolean ignoreCase) */
    @Bind("contains")
    public static native boolean k0(CharSequence text, CharSequence other, boolean ignoreCase);

    /** contains$default(CharSequence, char): ignoreCase = false */
    public static boolean l0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** trim(CharSequence) */
    @Bind("trim")
    public static native CharSequence F0(CharSequence text);

    /** removePrefix(String, CharSequence) */
    @Bind("removePrefix")
    public static native String y0(String text, CharSequence prefix);

    /** indexOf$default(CharSequence, char, int startIndex, mask): ignoreCase was pruned and is false */
    public static int q0(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** lineSequence(CharSequence) */
    @Bind("lineSequence")
    public static native H2.n_2 v0(CharSequence text);
}
