package app.keyboard.ui

import android.content.Context
import app.lexicon.ClipboardHistory
import app.settings.SettingsHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The clipboard sheet's limit choice, as the block LaunchAction runs: saved, then the history trimmed to it. */
class ClipLimitJob(private val settings: SettingsHolder, private val limit: Int, private val context: Context, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        settings.store.sync(mapOf("clipboardLimit" to limit))
        withContext(Dispatchers.IO) { ClipboardHistory.LEXICON.getClipboardHistory(context).applyLimit(limit, false) }
    }
}
