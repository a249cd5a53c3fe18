/*
 * Builds the list of saved senses. It waits for repository.ready, takes one snapshot of the cards,
 * and resolves each card against LearningDatabase. A card falls back to its stored snapshot when
 * the database cannot be opened or its sense is not found. Found senses are enriched, and stale
 * rows are rewritten through updateSnapshot. The database is closed in finally, and cancellation
 * is checked for each item.
 */
package app.lexicon

import entries.parseSnapshot
import entries.toEntry
import entries.toSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.mapSenses(repository: UserRepository): List<Sense> {
    repository.ready.join()
    // first() reads the current list only; later changes are not reflected.
    val pending = repository.userDao.observeCards().first()
    // 词典打不开时直接用收藏快照还原列表。
    val learning = runCatching { LearningDatabase(repository.app) }.getOrElse {
        return pending.map { item -> item.toEntry() }
    }
    try {
        val result = ArrayList<Sense>(pending.size)
        pending.forEach { item ->
            currentCoroutineContext().ensureActive()
            val found = runCatching {
                // 优先按 dictionaryId（为空时用 senseId）查找，找不到再按 lookupKey 查找。
                learning.loadSenses(listOf(item.dictionaryId.ifBlank { item.senseId })).firstOrNull()
                    ?: item.lookupKey.takeIf(String::isNotBlank)?.let(learning::findById)
            }.getOrNull()
            // 查不到时用收藏快照还原。
            if (found == null) {
                result += item.toEntry()
            } else {
                // 补全失败时退回快照，快照不可用再用查到的词条；补全成功且快照过期则写回。
                val enrichedResult = runCatching { learning.enrich(found) }
                currentCoroutineContext().ensureActive()
                val enriched = enrichedResult.getOrElse { item.snapshot.parseSnapshot() ?: found }
                // Rows are written back only after a successful enrich, so a fallback value never
                // overwrites them. For example, a row with sourceVersion 3 resolved to a sense
                // with sourceVersion 4 gets the new snapshot, id, lookupKey and version.
                if (enrichedResult.isSuccess && (item.snapshot.isBlank() || item.dictionaryId != found.id || item.sourceVersion != found.sourceVersion)) {
                    repository.userDao.updateSnapshot(enriched.toSnapshot(), found.id, found.lookupKey, found.sourceVersion, item.senseId, item.ownerId)
                }
                result += Sense.`copy$default`(enriched, item.senseId, null, null, 0, null, null, null, found.id, null, null, null, null, 523262)
            }
        }
        // Entries come out in the same order as the cards were read.
        return result
    } finally { learning.close() }
}
