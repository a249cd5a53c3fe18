/*
 * Runs a suspend block and turns any non-cancellation exception into a fixed message in
 * errorState. Success leaves errorState untouched. It only clears loadingState, even on
 * cancellation; setting it beforehand is up to the caller.
 */
package app.update

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
        loadingState.value = false
    }
}

/** SafeSuspendCall as the block that LaunchAction and VoiceTaskRunner launch. */
class SafeSuspendCall(private val block: suspend () -> Unit, private val errorState: MutableState<String?>, private val loadingState: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The constructor takes its arguments in a different order than the function, so they are
     * passed reordered here.
     */
    override suspend fun invoke(scope: CoroutineScope) = SafeSuspendCall(loadingState, errorState, block)
}
