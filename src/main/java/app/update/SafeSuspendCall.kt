package app.update

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

suspend fun SafeSuspendCall(
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    block: suspend () -> Unit
) {
    try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        errorState.value = "\u64cd\u4f5c\u672a\u5b8c\u6210\uff0c\u8bf7\u91cd\u8bd5"
    } finally {
        // Runs on every exit, including cancellation, so loading never stays set.
        loadingState.value = false
    }
}
