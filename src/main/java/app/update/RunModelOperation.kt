/*
 * Runs a model operation so that any failure other than cancellation becomes a user message, and
 * the loading flag is cleared in every case.
 */
package app.update

import H.W1_2
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

private class RunModelOperation(private val operation: suspend () -> Unit, private val messageState: MutableState<String>, private val scope: CoroutineScope, private val status: W1_2, private val loadingState: MutableState<Boolean>) {
    suspend fun run() = try {
        try { operation() } catch (e: CancellationException) { throw e } catch (e: Throwable) {
            // A throwable without a message gets a fixed fallback text, which is then shown.
            messageState.value = e.message ?: "模型操作失败，请重试"
            UpdateScreens.launchLoad(scope, status, messageState.value)
        }
    } finally {
        loadingState.value = false
    }
}
