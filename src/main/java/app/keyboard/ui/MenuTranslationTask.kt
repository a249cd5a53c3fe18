package app.keyboard.ui

import android.view.MenuItem
import app.lexicon.SettingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import panels.PanelActions

private suspend fun KeyboardPanels.menuTranslationTask(
    engineIds: ArrayList<Pair<String, String>>,
    engineItem: MenuItem,
    requestId: Int,
    input: String?,
    translated: String,
) {
    val settings = SettingsStore.getInstance(service)
    // The menu item id is the index of the chosen engine in the list.
    val engine = engineIds[engineItem.itemId].first
    settings.syncSettings(mapOf("translationEngine" to engine))
    // The engine choice stays persisted even if this request is stale; the menu result applies
    // only for the current generation.
    if (requestId != generation) return
    PanelActions.applyValue(this, input, false, translated)
}

/** The block that MenuItemClickListener launches when an engine is picked. */
class MenuTranslationTask(
    val panels: KeyboardPanels, val engineIds: ArrayList<Pair<String, String>>, val engineItem: MenuItem, val requestId: Int,
    val input: String?, val translated: String, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = panels.menuTranslationTask(engineIds, engineItem, requestId, input, translated)
}
