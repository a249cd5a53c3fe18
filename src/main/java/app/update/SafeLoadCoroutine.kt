/*
 * Runs a suspend action and shows non-cancellation failures as a message. The loading flag is
 * cleared on success, failure or cancellation.
 */
package app.update

import androidx.compose.runtime.MutableState

private suspend fun safeLoad(action: suspend () -> Unit, messageState: MutableState<String>, loadingState: MutableState<Boolean>) {
    try {
        action()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        messageState.value = e.message ?: "操作失败，请重试"
    } finally {
        loadingState.value = false
    }
}
