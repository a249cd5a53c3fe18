package I2;

import stubs.Bind;

/** Stands for kotlin.text.StringsKt (the StringsJVM part). */
@Bind("kotlin.text.StringsKt")
public final class m_2 {
    /** startsWith$default(String, String prefix): ignoreCase = false */
    public static boolean h0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    /** replace$default(String, char oldChar, char newChar): ignoreCase = false */
    public static String f0(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace$default(String, String oldValue, String newValue): ignoreCase = false */
    public static String g0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** regionMatches(String, int, String, int, int, boolean ignoreCase) */
    @Bind("regionMatches")
    public static native boolean d0(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase);
}
