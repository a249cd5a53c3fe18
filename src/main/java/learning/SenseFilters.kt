package learning

import app.lexicon.LearningPreferences
import app.lexicon.Sense
import app.ranking.isSaved

/** In the chosen wordbook: the saved cards, the imported word list, or the senses tagged with its name. */
fun isFocusSense(sense: Sense, preferences: LearningPreferences): Boolean = when (preferences.wordbook) {
    "saved" -> isSaved(sense, preferences)
    "custom" -> preferences.customWords.any { it.equals(sense.word, ignoreCase = true) }
    else -> preferences.wordbook in sense.tags
}

/** Saved senses while saved words come first; any sense otherwise. */
fun isPreferredSense(sense: Sense, preferences: LearningPreferences): Boolean =
    !preferences.preferSaved || isSaved(sense, preferences)

/** Within the frequency band of the difficulty (the bands LearningDatabase.loadDeck reads); "any" takes all. */
fun isSuitableSense(sense: Sense, preferences: LearningPreferences): Boolean = when (preferences.difficulty) {
    "any" -> true
    "intermediate" -> sense.frequency in 2001..6000
    "advanced" -> sense.frequency in 6001..50000
    else -> sense.frequency in 1..2000
}
