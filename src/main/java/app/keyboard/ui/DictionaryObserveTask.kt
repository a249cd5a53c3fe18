package app.keyboard.ui

import app.lexicon.UserRepository
import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeDictionary(service: LexiImeService) {
    UserRepository.getInstance(service).state.collectLatest {
        if (service.passwordField) return@collectLatest
        service.editSeq++
        service.requestSeq++
        service.clearComposition()
        service.tapHandler.reset()
        service.tapHandler.pendingTap = null
        service.activeUserId = null
        service.notifyMetaStateChanged()
        service.schedulePreedit(service.requestSeq)
        service.refreshCandidates()
    }
}
