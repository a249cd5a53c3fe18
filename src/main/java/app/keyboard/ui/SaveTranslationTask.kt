/*
 * Saves a picked language pair to settings, then applies the translated text with that pair
 * through PanelActions. The class wraps this as a suspend block that a coroutine can launch.
 */
package app.keyboard.ui

import app.cloud.TranslationPair
import app.lexicon.SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import panels.PanelActions

private suspend fun KeyboardPanels.saveTranslationTask(
    translation: TranslationPair,
    requestId: Int,
    input: String?,
    translated: String,
) {
    val settings = SettingsStore.getInstance(service)
    settings.syncSettings(
        mapOf(
            "translationFrom" to translation.from,
            "translationTo" to translation.to,
        ),
    )
    // A requestId that no longer equals generation means this result is stale. The settings write
    // above still stands, but nothing is applied to the panel.
    if (requestId != generation) return
    PanelActions.applyValue(this, input, false, translated, translation)
}

/** The block that ActionCallback (kind 1) launches when a language pair is picked. */
class SaveTranslationTask(
    val panels: KeyboardPanels, val translation: TranslationPair, val requestId: Int, val input: String?, val translated: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = panels.saveTranslationTask(translation, requestId, input, translated)
}
