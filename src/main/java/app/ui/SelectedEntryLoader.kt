/*
 * Replaces the selected entry with its full version, which DictionaryLoadCoroutine loads on the IO
 * dispatcher, and shows a toast if the load fails. SelectedEntryLoader wraps the function as a
 * suspend block.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.lexicon.Sense
import dev.lexi.keyboard.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectedEntryLoader(
    activity: MainActivity,
    entryHolder: MutableState<Sense?>,
) {
    // With no selection there is nothing to load.
    val startEntry = entryHolder.value ?: return
    try {
        val dictionaryEntry = withContext(Dispatchers.IO,
            DictionaryLoadCoroutine(activity, startEntry, null) as suspend CoroutineScope.() -> Sense
        )
        // Apply the loaded entry only if the selection is still the same one
        if (entryHolder.value?.id == startEntry.id) {
            // The check compares ids, so a different object with the same id still receives the
            // loaded entry.
            entryHolder.value = dictionaryEntry
        }
    } catch (ex: kotlinx.coroutines.CancellationException) {
        throw ex
    } catch (ex: Exception) {
        activity.showToast("完整释义暂时无法读取，请重试")
    }
}

/** The full entry load as the effect block that MainActivity builds. */
internal class SelectedEntryLoader(private val activity: MainActivity, private val entryHolder: MutableState<Sense?>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectedEntryLoader(activity, entryHolder)
}
