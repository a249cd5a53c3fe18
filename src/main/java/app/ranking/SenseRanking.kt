package app.ranking

import app.lexicon.FilteredComparator
import app.lexicon.LearningPreferences
import app.lexicon.LexiFirstComparator
import app.lexicon.SeededRandomComparator
import app.lexicon.Sense
import app.lexicon.SortKeyComparator
import learning.isFocusSense
import learning.isSuitableSense

/** A saved card: by its id, or by its lookup key when it was saved from another source. */
fun isSaved(sense: Sense, preferences: LearningPreferences): Boolean =
    sense.id in preferences.savedIds || sense.lookupKey in preferences.savedKeys

/** Senses of the chosen wordbook first, then those of the chosen difficulty. */
fun settingsRank(sense: Sense, preferences: LearningPreferences): Int =
    (if (isFocusSense(sense, preferences)) 2 else 0) + (if (isSuitableSense(sense, preferences)) 1 else 0)

/** Among the bundled kinds, a sense marked with the chosen difficulty first. */
fun fallbackRank(sense: Sense, preferences: LearningPreferences): Int =
    if (sense.difficulty == preferences.difficulty) 1 else 0

/**
 * The order the keyboard shows a word's senses in: single-character bundled senses, saved cards, the learning
 * settings, cloud, hinted, phrase and bundled senses, then the difficulty, a tie-break seeded by [seed] under the
 * "random" strategy, frequency, source order and id.
 */
@Suppress("UNCHECKED_CAST")
fun rankSenses(senses: List<Sense>, preferences: LearningPreferences, seed: Int): List<Sense> {
    val settings = FilteredComparator(FilteredComparator(LexiFirstComparator(), preferences, 0), preferences, 1)
    var kinds = SortKeyComparator(settings, 3)
    for (kind in 4..6) kinds = SortKeyComparator(kinds, kind)
    val ties = SeededRandomComparator(FilteredComparator(kinds, preferences, 2), preferences, seed)
    val order = SortKeyComparator(SortKeyComparator(SortKeyComparator(ties, 0), 1), 2)
    return senses.sortedWith(order as Comparator<Sense>)
}

/** The ranked senses that have a definition to show. */
fun resolveSenses(senses: List<Sense>, preferences: LearningPreferences, seed: Int): List<Sense> =
    rankSenses(senses, preferences, seed).filter { it.definition.isNotBlank() }
