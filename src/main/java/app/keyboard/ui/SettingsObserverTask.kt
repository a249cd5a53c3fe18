/*
 * Hands the settings entries flow, wrapped by CollectorLauncher, together with an
 * InputViewUpdateCoroutine block, to N2.T_2.g.
 */
package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.Flow

internal suspend fun LexiImeService.settingsObserverTask() {
    N2.T_2.g(
        N2.T_2.h(CollectorLauncher(settings.store.entriesFlow as N2.Deferred2, this, 0) as Flow<Any?>),
        InputViewUpdateCoroutine(this, null) as suspend (Any?) -> Unit,
    )
}
