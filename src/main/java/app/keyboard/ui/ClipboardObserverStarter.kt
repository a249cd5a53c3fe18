package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LexiImeService.ClipboardObserverStarter() {
    val loaded = settings.value
    // Collecting starts only after settings are ready, so the first value applied comes from
    // loaded preferences.
    loaded.ready.await()


    // 设置改动后按新值应用剪贴板设置。
    SettingsFlow(settings.value.prefs, this, 2)
        .distinctUntilChanged()
        .collectLatest { value -> ClipboardSettingsApplier(value) }
}
