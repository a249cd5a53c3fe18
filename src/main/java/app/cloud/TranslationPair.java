/*
 * Source and target language codes, defaulting to zh and en, with a short label built from the
 * Languages table and a check of both codes against it.
 */
package app.cloud;

import java.util.List;
import java.util.NoSuchElementException;

public final class TranslationPair {
    public final String from;
    public final String to;

    public TranslationPair() {
        this("zh", "en");
    }

    public TranslationPair(String from, String to) {
        A2.m_2.e(from, "from");
        A2.m_2.e(to, "to");
        this.from = from;
        this.to = to;
    }

    /**
     * Finds the first entry whose code A2.m_2.a pairs with from, then the entry for to, and joins
     * their short names with an arrow; when either search finds nothing it throws
     * NoSuchElementException.
     */
    public final String describe() {
        for (TranslationLanguage fromLanguage : (List<TranslationLanguage>) Languages.LANGUAGES) {
            if (A2.m_2.a(fromLanguage.code, this.from)) {
                String name = fromLanguage.shortName;
                for (TranslationLanguage toLanguage : (List<TranslationLanguage>) Languages.LANGUAGES) {
                    if (A2.m_2.a(toLanguage.code, this.to)) {
                        return name + " → " + toLanguage.shortName;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final boolean isTranslatable() {
        // All three tests must pass; e.g. (en, xx) gives false because xx is not among the eight
        // codes, whatever the first test returns.
        return !A2.m_2.a(this.from, this.to) && Languages.LANGUAGE_CODES.contains(this.from) && Languages.LANGUAGE_CODES.contains(this.to);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationPair)) {
            return false;
        }
        TranslationPair translationPair = (TranslationPair)other;
        return A2.m_2.a(this.from, translationPair.from) && A2.m_2.a(this.to, translationPair.to);
    }

    public final int hashCode() {
        // Example: zh hashes to 3886 and en to 3241, so the default pair gives 3886 × 31 + 3241 =
        // 123707.
        int result = this.from.hashCode();
        return result * 31 + this.to.hashCode();
    }

    public final String toString() {
        return "TranslationPair(from=" + this.from + ", to=" + this.to + ")";
    }
}
