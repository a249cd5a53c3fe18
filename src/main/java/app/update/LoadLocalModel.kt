package app.update

import androidx.compose.runtime.MutableState
import app.model.install.VoiceModelManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The model page's first effect: waits for the local models to load. */
class LoadLocalModel(private val repository: VoiceModelManager, private val messageState: MutableState<String>, private val loadingState: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            try {
                repository.job.join()
                if (repository.job.isCancelled) messageState.value = "本地模型无法读取"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                messageState.value = "本地模型无法读取"
            }
        } finally {
            loadingState.value = false
        }
    }
}

/** The model page's message effect: each message of the model manager goes to the status line. */
class MessageEffect(private val message: K.Z_2, private val status: K.Z_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.value?.let { status.value = it }
    }
}
