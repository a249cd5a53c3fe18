package tasks

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The block VoiceTaskRunner kind 1 hands to SafeSuspendCall (the start button of ModelContentLambda kind 0, which
 * nothing builds). No caller shows what kind 2 does, so it fails like PlayerAction's unknown kinds, and
 * SafeSuspendCall shows its retry message.
 */
class ContextStateTask(context: Context, state: MutableState<*>, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        throw UnsupportedOperationException("ContextStateTask kind $kind")
    }
}
