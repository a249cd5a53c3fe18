package app.keyboard.ui

import app.lexicon.ClipboardHistory
import app.screens.PanelScreens
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** The delete button of a clipboard row (ItemClickListener kind 1): the text leaves the history and the list redraws. */
class LexiconEntry(val panels: KeyboardPanels, val text: String, val generation: Int, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        val history = panels.dictionaryStore
        withContext(Dispatchers.IO) {
            history.entries.withLock { ClipboardHistory.writeHistory(history, ClipboardHistory.readHistory(history).filter { it != text }) }
        }
        if (generation == panels.generation) PanelScreens.open(panels, false)
    }
}
