package app.update

import app.audio.AudioPlayer
import app.model.install.ModelSetupTask
import app.model.install.VoiceModelManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The system voice chosen (PageItemAction's block): playback stopped, the change reported, the active voice model switched off. */
class SystemVoiceTask(
    private val player: AudioPlayer,
    private val onModelChanged: () -> Unit,
    private val repository: VoiceModelManager,
    private val modelId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.stop(null)
        onModelChanged()
        withContext(Dispatchers.IO) { ModelSetupTask(repository, modelId, false).invoke(this) }
    }
}
