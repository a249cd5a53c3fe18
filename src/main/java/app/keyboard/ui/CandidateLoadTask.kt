package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun loadCandidates(
    inputMode: Int,
    service: LexiImeService,
    layoutId: Int,
    query: String,
    languageTag: String,
    timestamp: Long,
) {
    runCatching {
        withContext(Dispatchers.IO) {
            service.loadLayout(query, languageTag, timestamp)
        }
    }.onSuccess { senses ->
        // Drop results of a request that has been superseded meanwhile
        if (inputMode != service.requestSeq || layoutId != service.editSeq || service.passwordField) return
        val visible = rankSenses(senses, service.settings.learningPreferences(), service.engineVersion)
            .filter { it.definition.isNotBlank() }
        if (visible.isEmpty()) {
            service.tapHandler.pendingTap = null
            service.controller?.showEmptyState(query, true)
        } else {
            service.keyboardView?.showWordList(visible, query, service.settings.enabledSet(), 0)
        }
    }.onFailure { error ->
        if (error is CancellationException || error !is Exception) throw error
        if (inputMode == service.requestSeq && layoutId == service.editSeq && !service.passwordField) {
            service.keyboardView?.showWordList(emptyList(), query, service.settings.enabledSet(), 0)
        }
        service.showToast("词库暂不可用，请稍后重试")
    }
}
