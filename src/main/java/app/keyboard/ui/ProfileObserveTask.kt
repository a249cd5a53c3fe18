package app.keyboard.ui

import app.cloud.ReleaseEventReporter
import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun observeProfile(service: LexiImeService) {
    ReleaseEventReporter.INSTANCE.getPrefsStore(service)
        .cursorFlow
        .drop(1)
        .collectLatest {
            if (!service.passwordField) {
                service.controller?.setClipboardEnabled(service.settings.clipboardEnabled)
            }
        }
}
