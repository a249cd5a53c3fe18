/*
 * Waits for the wordbook load, then reads the stored active owner (empty if unset). It prepares
 * the switch on the IO dispatcher and applies it in one transaction.
 */
package app.lexicon

import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OwnerRefresher(
    private val repo: UserRepository
) {
    suspend fun run() {
        repo.loaded.await()
        val owner = repo.userDao.readLocalState("active-owner").orEmpty()
        withContext(Dispatchers.IO) { repo.prepareOwnerSwitch() }
        repo.db.withTransaction { repo.updateOwner(owner) }
    }
}
