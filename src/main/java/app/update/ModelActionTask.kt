/*
 * Holds two suspend actions, and each ModelActionTask constructor captures one as a no-argument
 * block. One authenticates through the repository and then sets a target state to one of two fixed
 * labels. The other stops playback, removes a voice model on the IO dispatcher, clears its state
 * and posts a status message.
 */
package app.update

import H.W1_2 as ModelSink
import androidx.compose.runtime.MutableState
import K2.CoroutineScope2
import K2.Dispatchers
import K2.withContext
import app.audio.AudioPlayer
import app.cloud.WordbookRepository
import app.model.install.VoiceModelManager
import app.model.install.VoiceModelRemover
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun authenticateAndSync(
    service: WordbookRepository,
    busyState: MutableState<Boolean>,
    errorState: MutableState<String>,
    store: MutableState<String>,
    source: MutableState<String>,
    flagState: MutableState<Boolean>,
    target: MutableState<String>,
) {
    service.authenticate(busyState.value, errorState.value, store.value, source.value)
    source.value = ""
    // flagState is read here before it is cleared on the next line, so the label reflects the flag
    // as it stood when authentication returned. The source is emptied only after the call has
    // taken its value.
    target.value = if (flagState.value) "反馈建议" else "账号与同步"
    flagState.value = false
}

suspend fun deleteVoiceModel(
    audioPlayer: AudioPlayer,
    voiceModelManager: VoiceModelManager,
    model: LocalModelPresentation,
    busyState: MutableState<Boolean?>,
    errorState: MutableState<String?>,
    scope: CoroutineScope2,
    statusHolder: ModelSink,
) {
    audioPlayer.stop(null)
    withContext(Dispatchers.IO) {
        VoiceModelRemover(voiceModelManager, model.id).invoke()
    }
    // These writes run after withContext returns, back on the caller's dispatcher, and only when
    // removal did not throw.
    busyState.value = null
    errorState.value = null
    UpdateScreens.launchLoad(scope, statusHolder, "模型已删除")
}

/** authenticateAndSync or deleteVoiceModel as the block that PasswordTask hands on. */
class ModelActionTask private constructor(private val task: suspend () -> Unit) : suspend () -> Unit {
    constructor(service: WordbookRepository, busyState: MutableState<Boolean>, errorState: MutableState<String>, store: MutableState<String>, source: MutableState<String>, flagState: MutableState<Boolean>, target: MutableState<String>, completion: Continuation<*>?) :
        this({ authenticateAndSync(service, busyState, errorState, store, source, flagState, target) })

    constructor(audioPlayer: AudioPlayer, voiceModelManager: VoiceModelManager, model: LocalModelPresentation, busyState: MutableState<Boolean?>, errorState: MutableState<String?>, scope: CoroutineScope, statusHolder: ModelSink, completion: Continuation<*>?) :
        this({ deleteVoiceModel(audioPlayer, voiceModelManager, model, busyState, errorState, scope as CoroutineScope2, statusHolder) })

    override suspend fun invoke() = task()
}
