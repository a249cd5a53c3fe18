package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * collectLatest cancels an unfinished apply when a newer distinct value arrives.
 */
internal suspend fun LexiImeService.SettingsObserver() {
    SettingsFlow(settings.value.prefs, this, 1)
        .distinctUntilChanged()
        .collectLatest { value -> SettingsApplier(value) }
}
