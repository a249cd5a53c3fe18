package app.ui

import android.speech.tts.Voice
import androidx.compose.runtime.MutableState
import app.lexicon.Sense
import app.lexicon.UserRepository
import app.model.install.VoiceModelManager
import dev.lexi.keyboard.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** 移除导入词书（保留收藏）: drops the imported word list; saved cards stay. */
internal class RemoveWordbookCoroutine(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entries = mutableMapOf<String, Any?>("customBookWords" to "", "customBookName" to "")
        // The word list the learner had picked before the import is not kept, so only a list that
        // still points at the removed book falls back to the default.
        if (activity.settings.reader.getString("wordbook", "") == "custom") entries["wordbook"] = ""
        activity.settings.store.syncSettings(entries)
    }
}

/** 加入词本 / 已加入 · 取消: saves the sense, or removes it when saved; busy is cleared after. */
internal class SaveWordbookCoroutine(
    private val repository: UserRepository,
    private val sense: Sense,
    private val activity: MainActivity,
    private val busy: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.setActiveOwner(sense.id, sense)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            activity.showToast(e.message ?: "词本暂时无法保存，请重试")
        } finally {
            busy.value = false
        }
    }
}

/** A voice picked in 系统音色: it is saved under "voice", then heard once ("选择一个音色，保存后自动试听"). */
internal class VoiceTestCoroutine(
    private val models: VoiceModelManager,
    private val activity: MainActivity,
    private val voice: Voice,
    private val busy: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.settings.store.syncSettings(mapOf("voice" to voice.name))
            if (!activity.speaker.speak("plan", voice.name, true)) activity.showToast("离线系统声音尚未就绪")
        } finally {
            busy.value = false
        }
    }
}
