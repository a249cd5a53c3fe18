/*
 * Compares senses on one flag, true when zh has exactly one character and I2.m_2.h0 holds for id
 * with "lexi:"; second's flag is passed first.
 */
package app.lexicon;

import java.util.Comparator;

public final class LexiFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Sense b = (Sense) second;
        Sense a = (Sense) first;
        return N1.w_2.i(Boolean.valueOf(b.zh.length() == 1 && I2.m_2.h0(b.id, "lexi:")), Boolean.valueOf(a.zh.length() == 1 && I2.m_2.h0(a.id, "lexi:")));
    }
}
