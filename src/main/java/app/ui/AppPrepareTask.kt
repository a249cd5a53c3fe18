/*
 * Prepares the app at start-up by waiting, in order, for the settings store connection, the user
 * repository load and then the local wordbook, and reports the outcome through two Compose state
 * flags. One run sets at most one flag. AppPrepareTask wraps the function as a suspend block that
 * ignores its scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.cloud.WordbookRepository
import app.diagnostics.DiagnosticEvent
import app.diagnostics.DiagnosticsManager
import app.lexicon.UserRepository
import dev.lexi.keyboard.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun appPrepareTask(
    activity: MainActivity,
    readyHolder: MutableState<Boolean>,
    failedHolder: MutableState<Boolean>,
) {
    try {
        // If this await or the next one throws, the ready flag is never set.
        activity.settings.store.connection.await()
        UserRepository.getInstance(activity).loaded.await()
        // The wordbook is optional for startup, so its failure is ignored
        runCatching {
            val source = WordbookRepository.getInstance(activity)
            source.localWordbook.join()
        }
        readyHolder.value = true
    } catch (ex: kotlinx.coroutines.CancellationException) {
        // Rethrown so that a cancelled effect neither records a failure nor sets the failed flag.
        throw ex
    } catch (ex: Exception) {
        DiagnosticsManager.recordFailure(activity, DiagnosticEvent.AppPrepareFailed, ex)
        failedHolder.value = true
    }
}

/** The start-up preparation as the effect block that MainActivity builds. */
internal class AppPrepareTask(private val activity: MainActivity, private val readyHolder: MutableState<Boolean>, private val failedHolder: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appPrepareTask(activity, readyHolder, failedHolder)
}
