/*
 * Updates one usage score for each (word, reading) pair: the stored score is read, decayed by its
 * age since last use, raised by one and written back with the shared timestamp now. RecordSaveJob
 * runs this inside a database transaction, so all pairs and the final maintenance statement commit
 * together.
 */
package app.prediction

import androidx.room.util.performSuspending
import dev.lexi.keyboard.prediction.PredictionDatabase_Impl
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import app.lexicon.StudyStatement
import maintenance.MaintenanceBlock
import app.ui.ActionClickListener as QueryBlock

/** Decays the stored score of each segment pair, adds one for this use,
 *  then runs the maintenance statement. */
class DecayScoresJob(
    val segments: Set<Pair<String, String>>,
    val store: UserPredictionStore,
    val now: Long,
) {
    suspend operator fun invoke() {
        for (token in segments) {
            val contextWord = token.first
            val contextReading = token.second
            val entry = performSuspending(
                store.dao.primary as PredictionDatabase_Impl, true, false,
                StudyStatement(3, contextWord, contextReading)::l
            ) as PersonalAssociation?
            val previous = entry?.let { rec ->
                val age = max(0L, now - rec.lastUsed)
                // Halves the old score for every 2,592,000,000 units of age: hits 4 at that age
                // gives 2, then 3 after the +1. A missing row counts as 0 and becomes 1, and a
                // lastUsed later than now counts as age 0.
                rec.hits * exp(-ln(2.0) * age.toDouble() / 2_592_000_000.0)
            } ?: 0.0
            // Scores never go above 1000.
            val record = PersonalAssociation(
                contextWord,
                contextReading,
                (previous + 1.0).coerceAtMost(1_000.0),
                now,
            )
            performSuspending(store.dao.primary as PredictionDatabase_Impl, false, true) { QueryBlock(5, store.dao, record).l(it) }
        }
        performSuspending(store.dao.primary as PredictionDatabase_Impl, false, true, MaintenanceBlock(24))
    }
}
