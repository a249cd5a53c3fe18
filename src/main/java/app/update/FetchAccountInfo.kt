/*
 * Loads the latest release through UpdateScreens.fetchLatestRelease and publishes the outcome into
 * three observable states: the result, a success flag and an error message. CheckUpdateTask wraps
 * this as a coroutine block.
 */
package app.update

import K.MutableState
import app.cloud.WordbookRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun fetchAccountInfo(
    services: WordbookRepository,
    resultState: MutableState<JSONObject?>,
    successState: MutableState<Boolean>,
    errorState: MutableState<String>,
) {
    // All three states are reset first, so a failed or cancelled call leaves no stale result or
    // success flag from an earlier run.
    resultState.value = null
    successState.value = false
    errorState.value = ""
    try {
        resultState.value = UpdateScreens.fetchLatestRelease(services)
        successState.value = true
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // On failure the result stays null and the flag false, and an exception without a message
        // yields an empty error.
        errorState.value = error.message ?: ""
    }
}

/** fetchAccountInfo as the effect block that SettingsSheetContent builds. */
class CheckUpdateTask(
    private val services: WordbookRepository,
    private val resultState: MutableState<JSONObject?>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchAccountInfo(services, resultState, successState, errorState)
}
