package app.keyboard.ui

import app.cloud.TranslationPair
import app.lexicon.SettingsStore
import panels.PanelActions

private suspend fun KeyboardPanels.saveTranslationTask(
    translation: TranslationPair,
    requestId: Int,
    input: String,
    translated: String,
) {
    val settings = SettingsStore.getInstance(service)
    settings.syncSettings(
        mapOf(
            "translationFrom" to translation.from,
            "translationTo" to translation.to,
        ),
    )
    // The language pair is saved even when superseded; only applying the result is skipped once a
    // newer request has started.
    if (requestId != generation) return
    PanelActions.saveTranslation(this, input, false, translated, translation)
}
