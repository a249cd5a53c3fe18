/*
 * Loads the wordbook. It imports legacy ids in a transaction, fills blank snapshots from the
 * legacy dictionary where it can, then publishes the entries and completes repo.loaded. It then
 * keeps mirroring database updates into repo.entries. Any other failure sets a message and fails
 * repo.loaded, so its waiters get the error.
 */
package app.lexicon

import androidx.room.withTransaction
import entries.toSnapshot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal class WordbookRebuilder(
    private val repo: UserRepository
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The rebuild as the block that app.ui.IntroNavigation launches again on a retry. */
    constructor(repo: UserRepository, completion: kotlin.coroutines.Continuation<*>?) : this(repo)
    /**
     * Lets the rebuilder be launched directly as a coroutine block; the scope is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            repo.db.withTransaction { LegacyImport(repo).run() }
            // Entries imported without a snapshot are completed from the legacy dictionary.
            runCatching {
                val dictionary = LearningDatabase(repo.app)
                try {
                    val incomplete = repo.userDao.observeEntries().first().filter { it.snapshot.isBlank() }
                    for (entry in incomplete) {
                        // A sense the dictionary lacks is skipped, so its snapshot stays blank.
                        val found = dictionary.loadSenses(listOf(entry.senseId)).firstOrNull() ?: continue
                        val completed = dictionary.enrich(found)
                        repo.userDao.updateSnapshot(
                            completed.toSnapshot(), found.id, found.lookupKey, found.sourceVersion,
                            entry.senseId, entry.ownerId
                        )
                    }
                } finally {
                    dictionary.close()
                }
            }.onFailure {
                // Completion failures only set a message; loading still goes on.
                repo.message.value = "部分旧词条暂无法补全，收藏记录已保留"
            }
            repo.entries.value = repo.userDao.observeEntries().first()
            repo.loaded.complete(Unit)
            // This collect does not return while the flow stays open, so run stays suspended here.
            repo.userDao.observeEntries().collect { repo.entries.value = it }
        } catch (error: Exception) {
            if (error is CancellationException) {
                throw error
            }
            repo.message.value = "词本读取失败，请重新打开应用"
            repo.loaded.completeExceptionally(error)
        }
    }
}
