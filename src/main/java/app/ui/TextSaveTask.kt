/*
 * Saves a notice text through the diagnostics manager on the IO dispatcher. runCatching discards
 * every failure, so the caller never sees an error. TextSaveTask wraps the function as a suspend
 * block.
 */
package app.ui

import app.diagnostics.DiagnosticsManager
import dev.lexi.keyboard.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun textSaveTask(activity: MainActivity, text: String) {
    // The result is dropped, so a failed save leaves no trace here.
    runCatching {
        val instance = DiagnosticsManager.getInstance(activity)
        withContext(Dispatchers.IO) { instance.saveNotice(text) }
    }
}

/** The notice save as the block that MainActivity.commitPendingText launches. */
internal class TextSaveTask(private val activity: MainActivity, private val text: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = textSaveTask(activity, text)
}
