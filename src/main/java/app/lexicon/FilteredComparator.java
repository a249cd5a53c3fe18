/*
 * Ranks two Sense objects as one link of a comparator chain: base decides first, and
 * LearningPreferences are consulted only when base returns zero. compare casts base according to
 * kind (LexiFirstComparator for 0, FilteredComparator for 1, SortKeyComparator for any other
 * value), so a base of another type throws ClassCastException.
 */
package app.lexicon;

import app.ranking.SenseRankingKt;
import java.util.Comparator;

public final class FilteredComparator implements Comparator {
    public final int kind;
    public final Comparator base;
    public final LearningPreferences settings;

    public FilteredComparator(Comparator base, LearningPreferences settings, int kind) {
        this.kind = kind;
        this.base = base;
        this.settings = settings;
    }

    // The kind selects the tie-break applied when the base comparator finds the items equal.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                int compare = ((LexiFirstComparator) this.base).compare(first, second);
                if (compare == 0) {
                    Sense b = (Sense) second;
                    LearningPreferences settings = this.settings;
                    boolean preferSaved = settings.preferSaved;
                    // With preferSaved off, isSaved is skipped and both flags are false; the
                    // second sense's flag is passed to N1.w_2.i ahead of the first's, the reverse
                    // of the base call.
                    Boolean secondSaved = preferSaved && SenseRankingKt.isSaved(b, settings);
                    Sense a = (Sense) first;
                    compare = N1.w_2.i(secondSaved, preferSaved && SenseRankingKt.isSaved(a, settings));
                }
                return compare;
            }
            case 1: {
                int compare = ((FilteredComparator) this.base).compare(first, second);
                if (compare == 0) {
                    Sense b = (Sense) second;
                    LearningPreferences settings = this.settings;
                    // Kind 1 ranks by settingsRank, again passing second before first.
                    compare = N1.w_2.i(SenseRankingKt.settingsRank(b, settings), SenseRankingKt.settingsRank((Sense) first, settings));
                }
                return compare;
            }
            default: {
                int compare = ((SortKeyComparator) this.base).compare(first, second);
                if (compare == 0) {
                    Sense b = (Sense) second;
                    LearningPreferences settings = this.settings;
                    // Other kinds use fallbackRank in the same second-then-first order.
                    compare = N1.w_2.i(SenseRankingKt.fallbackRank(b, settings), SenseRankingKt.fallbackRank((Sense) first, settings));
                }
                return compare;
            }
        }
    }
}
