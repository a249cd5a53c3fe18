package app.keyboard.ui

import app.lexicon.Sense
import app.lexicon.UserRepository
import dev.lexi.keyboard.ime.LexiImeService
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun saveWord(service: LexiImeService, sense: Sense, callback: (Boolean?) -> Unit) {
    runCatching { UserRepository.getInstance(service).setActiveOwner(sense.id, sense) }
        .onSuccess { callback(it) }
        .onFailure {
            if (it is CancellationException) throw it
            service.showToast("词本未保存，请重试")
            callback(null)
        }
}
