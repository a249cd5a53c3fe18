package app.update

import androidx.compose.runtime.MutableState
import app.model.install.VoiceModelManager

private class LoadLocalModel(private val repository: VoiceModelManager, private val messageState: MutableState<String>, private val loadingState: MutableState<Boolean>) {
    suspend fun run() {
        try {
            try { repository.job.join() } catch (e: Exception) {
                messageState.value = "本地模型无法读取"
            }
        } finally {
            loadingState.value = false
        }
    }
}
