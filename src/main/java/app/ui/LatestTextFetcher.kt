/*
 * Reads the crash synopsis of the latest diagnostics session and publishes it only when it differs
 * from the text already held, then marks the check done. LatestTextFetcher wraps the function as a
 * suspend block.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.diagnostics.DiagnosticsManager
import dev.lexi.keyboard.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun latestTextFetcher(
    activity: MainActivity,
    textHolder: MutableState<String?>,
    changedHolder: MutableState<String?>,
    doneHolder: MutableState<Boolean>,
) {
    val text = try {
        val instance = DiagnosticsManager.getInstance(activity)
        withContext(Dispatchers.IO) { instance.latestSession()?.crashSynopsis() }
    } catch (ex: kotlinx.coroutines.CancellationException) {
        throw ex
    } catch (_: Exception) {
        // A failure while reading is treated as having no synopsis, so the check still completes.
        null
    }
    // This is null when there is no synopsis or when it equals the held text. For example, held
    // "A" and read "A" give null, while read "B" gives "B".
    changedHolder.value = text?.takeIf { it != textHolder.value }
    // Set after the changed value, so when done is true the changed value is final; it is not set
    // on cancellation.
    doneHolder.value = true
}

/** The crash notice check as the effect block that MainActivity builds. */
internal class LatestTextFetcher(private val activity: MainActivity, private val textHolder: MutableState<String?>, private val changedHolder: MutableState<String?>, private val doneHolder: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = latestTextFetcher(activity, textHolder, changedHolder, doneHolder)
}
