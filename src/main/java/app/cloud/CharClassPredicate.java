/*
 * An IntPredicate over Unicode code points whose test is fixed by kind at construction. Each test
 * call switches on kind, so one instance always applies the same character class.
 */
package app.cloud;

import java.util.function.IntPredicate;

public final class CharClassPredicate implements IntPredicate {
  public final int kind;

    public CharClassPredicate(int kind) {
        this.kind = kind;
    }

    // 0: letters, 1: digits, otherwise: anything not in the Han script.
    @Override
    public boolean test(int codePoint) {
        switch (kind) {
            case 1:
                return Character.isDigit(codePoint);
            case 0:
                return Character.isLetter(codePoint);
            default:
                // Any kind other than 0 or 1, negatives included, lands here, so spaces,
                // punctuation and Latin letters all pass and only Han code points fail.
                return Character.UnicodeScript.of(codePoint) != Character.UnicodeScript.HAN;
    }
  }
}
