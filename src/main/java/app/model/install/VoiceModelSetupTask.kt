/*
 * Saves a null Voice selection after job completes, under the selection lock.
 */
package app.model.install

import kotlinx.coroutines.sync.withLock

internal suspend fun VoiceModelManager.setupVoiceModel() {
    job.join()
    selectionState.withLock {
        saveSelection(null, "Voice")
    }
}
