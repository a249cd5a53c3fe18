/*
 * Feeds each pending count from the prediction store to a handler; a newer count cancels the
 * running one.
 */
package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LexiImeService.PredictionStoreCollector() {
    predictionStore.pendingCount.collectLatest(ServiceClearTask(this, null) as suspend (Long) -> Unit)
}
