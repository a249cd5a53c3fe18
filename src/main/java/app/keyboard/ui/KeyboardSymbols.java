/*
 * Pairs each of the 26 QWERTY letters, taken row by row, with the entry at the same index in
 * SYMBOLS: the ten digits first, then punctuation.
 */
package app.keyboard.ui;

import java.util.List;
import java.util.Locale;

public abstract class KeyboardSymbols {
    public static final List SYMBOLS;

    static {
        String[] strArr = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "~", "@", "#", "$", "%", "&", "*", "(", ")", "'", "/", "-", "_", ":", ";", "?"};
        SYMBOLS = m2.l_2.q0(strArr);
    }

    // Maps a single letter to the symbol at the same position in QWERTY order.
    public static String symbolFor(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        A2.m_2.d(lowerCase, "toLowerCase(...)");
        Character ch = null;
        if (lowerCase.length() == 1) {
            ch = Character.valueOf(lowerCase.charAt(0));
        }
        if (ch != null) {
            // For example, "A" lowercases to "a", which sits at index 10 and gives "~", and "m" at
            // index 25 gives "?". Input longer than one character, or a character not in the
            // string, gives null.
            Integer numValueOf = Integer.valueOf(I2.f_2.q0("qwertyuiopasdfghjklzxcvbnm", ch, 0, 6));
            if (numValueOf.intValue() < 0) {
                numValueOf = null;
            }
            if (numValueOf != null) {
                return (String) SYMBOLS.get(numValueOf.intValue());
            }
            return null;
        }
        return null;
    }
}
