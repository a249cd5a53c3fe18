/*
 * Drains the store's learn channel until it closes, handling events strictly in arrival order so
 * that clears and learns never overlap. A clear runs one maintenance statement. A learn segments
 * its text and rescores all resulting pairs through DecayScoresJob in one transaction.
 * pendingCount grows only after an event succeeds, and a failure sets noticeMessage instead of
 * ending the loop.
 */
package app.prediction

import androidx.room.util.performSuspending
import androidx.room.withTransaction
import dev.lexi.keyboard.prediction.PredictionDatabase_Impl
import java.util.concurrent.CancellationException
import maintenance.MaintenanceBlock

/** Handles queued learn and clear events one at a time; a failure posts a
 *  notice instead of ending the loop. */
class RecordSaveJob(
    val store: UserPredictionStore
) {
    suspend fun invoke() {
        for (event in store.learnChannel) {
            try {
                when (event) {
                    is ClearEvent -> {
                        performSuspending(store.dao.primary as PredictionDatabase_Impl, false, true, MaintenanceBlock(23))
                        store.pendingCount.value += 1L
                        event.done.Z(Unit)
                    }
                    is LearnEvent -> {
                        // A learn event queued under an older sequence value is skipped without
                        // touching the database or pendingCount.
                        if (event.generation != store.sequence.get()) continue
                        val impacted = (store.sharedStore.value as WordSegmenter).segment(event.text) as Set<Pair<String, String>>
                        val now = System.currentTimeMillis()
                        store.database.withTransaction {
                            DecayScoresJob(impacted, store, now)()
                        }
                        store.pendingCount.value += 1L
                    }
                }
            } catch (cancellation: CancellationException) {
                // Cancellation escapes the loop, while any other exception is absorbed so that
                // later events are still handled.
                throw cancellation
            } catch (e: Exception) {
                store.noticeMessage.value = "联想记录未能保存，请检查可用空间"
                if (event is ClearEvent) event.done.l0(e)
            }
        }
    }
}
