/*
 * Waits for the settings store to be ready, then applies each distinct integer from its entries
 * flow to clipboard settings.
 */
package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LexiImeService.ClipboardObserverStarter() {
    val loaded = settings.store
    // Collection starts only after loading completes.
    loaded.ready.await()


    // 设置改动后按新值应用剪贴板设置。
    (CollectorLauncher(settings.store.entriesFlow as N2.Deferred2, this, 2) as Flow<Int>)
        .distinctUntilChanged()
        .collectLatest { value -> ClipboardSettingsApplier(value) }
}
