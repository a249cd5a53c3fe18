/*
 * Gives a FilteredComparator a last tie-break: only when primary returns zero does it read
 * settings.strategy, and only the value "random" turns each sense's id hash XOR seed into a key
 * through n0.c_2.d and nextInt; otherwise both keys are 0.
 */
package app.lexicon;

import java.util.Comparator;

public final class SeededRandomComparator implements Comparator {
    public final FilteredComparator primary;
    public final LearningPreferences settings;
    public final int seed;

    public SeededRandomComparator(FilteredComparator priority, LearningPreferences settings, int seed) {
        this.primary = priority;
        this.settings = settings;
        this.seed = seed;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int compare = this.primary.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        Sense a = (Sense) first;
        String strategy = this.settings.strategy;
        boolean random = strategy.equals("random");
        int seed = this.seed;
        // Under the "random" strategy, ties are broken by a value seeded from the id and the seed.
        Integer firstKey = random ? Integer.valueOf(n0.c_2.d(a.id.hashCode() ^ seed).nextInt()) : Integer.valueOf(0);
        Sense b = (Sense) second;
        // strategy is tested again instead of reusing random, which yields the same answer; a null
        // strategy throws NullPointerException at the first equals.
        return N1.w_2.i(firstKey, strategy.equals("random") ? Integer.valueOf(n0.c_2.d(b.id.hashCode() ^ seed).nextInt()) : Integer.valueOf(0));
    }
}
