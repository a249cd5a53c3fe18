/*
 * Watches a flow built from the settings entries, drops consecutive duplicates, and hands each new
 * value to a handler that the next value cancels.
 */
package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LexiImeService.SettingsObserver() {
    (CollectorLauncher(settings.store.entriesFlow as N2.Deferred2, this, 1) as Flow<Any?>)
        .distinctUntilChanged()
        .collectLatest(ClearClipboardContinuation(this, null) as suspend (Any?) -> Unit)
}
