/*
 * Runs a ToggleSkin action and mirrors its outcome into a message state. The message is cleared on
 * success or shows the exception text, with a fixed fallback when that text is null.
 */
package app.update

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun resetFeedbackState(
    repository: ToggleSkin,
    messageState: MutableState<String>,
    busyState: MutableState<Boolean>,
) {
    try {
        repository.run()
        messageState.value = ""
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        messageState.value = error.message ?: "操作未完成"
    } finally {
        // This runs on success, failure and cancellation alike, so the busy flag is false whenever
        // this returns or throws.
        busyState.value = false
    }
}

/** resetFeedbackState as the block that LaunchOnceTask launches. */
class ResetFeedbackState(
    private val repository: ToggleSkin,
    private val messageState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetFeedbackState(repository, messageState, busyState)
}
