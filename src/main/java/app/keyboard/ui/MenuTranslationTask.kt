package app.keyboard.ui

import android.view.MenuItem
import app.lexicon.SettingsStore
import panels.PanelActions

private suspend fun KeyboardPanels.menuTranslationTask(
    engineIds: ArrayList<Pair<String, String>>,
    engineItem: MenuItem,
    requestId: Int,
    input: String,
    translated: String,
) {
    val settings = SettingsStore.getInstance(service)
    // The menu item id is the index of the chosen engine in the list.
    val engine = engineIds[engineItem.itemId].second
    settings.syncSettings(mapOf("translationEngine" to engine))
    // The engine choice stays persisted even if this request is stale; the menu result applies
    // only for the current generation.
    if (requestId != generation) return
    PanelActions.applyMenuResult(this, input, false, translated, 8)
}
