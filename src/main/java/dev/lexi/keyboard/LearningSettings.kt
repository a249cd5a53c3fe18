package dev.lexi.keyboard

import app.lexicon.LearningPreferences
import app.lexicon.UserRepository
import app.settings.SettingsHolder

/** The study settings as the word card reads them: the learning settings and the cards saved in the wordbook. */
fun SettingsHolder.learningPreferences(): LearningPreferences {
    val level = reader.getString("level", "simple")
    val cards = UserRepository.instance?.entries?.value.orEmpty()
    return LearningPreferences(
        reader.getString("difficulty", "simple"),
        reader.getString("wordbook", if (level in listOf("simple", "random")) "" else level),
        reader.getString("strategy", if (level == "random") "random" else "stable"),
        reader.getBoolean("preferSaved", false),
        cards.map { it.senseId }.toSet(),
        reader.getString("customBookWords", "").lines().filter { it.isNotBlank() }.toSet(),
        cards.map { it.lookupKey }.toSet(),
    )
}
