/*
 * Applies an integer limit to clipboard history on the IO dispatcher, shows a toast if that fails,
 * then refreshes the clipboard panel unless cancelled.
 */
package app.keyboard.ui

import app.lexicon.ClipboardHistory
import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LexiImeService.ClipboardSettingsApplier(value: Int) {
    try {
        val history = ClipboardHistory.LEXICON.getClipboardHistory(this)
        history.sequence.incrementAndGet()
        withContext(Dispatchers.IO) {
            history.applyLimit(
                value,
                false
            )
        }
    } catch (cause: CancellationException) {
        // Cancellation is rethrown rather than toasted, so a cancelled call stops without
        // refreshing the panel.
        throw cause
    } catch (cause: Exception) {
        showToast("剪贴板设置未能应用")
    }
    clipboardPanel().refresh()
}
