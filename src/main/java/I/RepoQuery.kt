package I

import app.audio.AudioPlayer
import app.model.install.VoiceModelManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The choice of the system voice (kind 4), run by LaunchOnValueEffect through startPlaybackIfIdle:
 * playback stops, the change callback fires, then the voice selection is cleared, so the system
 * English voice speaks again.
 */
class RepoQuery(
    private val player: AudioPlayer,
    private val onChanged: z2.a_2,
    private val manager: VoiceModelManager,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.stop(null)
        onChanged.a()
        withContext(Dispatchers.IO) { manager.saveSelection(null, "Voice") }
    }
}
