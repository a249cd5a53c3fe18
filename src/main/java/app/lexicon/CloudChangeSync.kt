/*
 * Applies one cloud change batch for one owner. It first marks each acknowledged id, then deletes
 * or upserts each changed entry, skipping any id that still has local pending changes. It saves
 * the batch cursor last, so a batch that throws part way never advances it.
 */
package app.lexicon

import entries.parseSnapshot
import org.json.JSONObject

internal class CloudChangeSync(
    private val changes: JSONObject,
    private val repo: UserRepository,
    private val ownerId: String
) {
    suspend fun run() {
        val ack = changes.getJSONArray("ack")
        for (index in 0 until ack.length()) {
            repo.userDao.markAcked(ownerId, ack.getString(index))
        }
        val updates = changes.getJSONArray("changes")
        for (index in 0 until updates.length()) {
            val change = updates.getJSONObject(index)
            val id = change.getString("id")
            // Ids that still have local pending changes are left alone.
            if (repo.userDao.countPending(ownerId, id) > 0) continue
            if (change.getBoolean("deleted")) {
                repo.userDao.deleteEntry(ownerId, id)
            } else {
                val snapshot = change.getString("snapshot")
                // A snapshot that cannot be parsed throws here and aborts the rest of the batch
                // before the cursor is saved.
                val entry = snapshot.parseSnapshot() ?: error("云端收藏格式无效")
                repo.userDao.insertRecord(
                    CardRow(
                        id, change.getLong("addedAt"), snapshot,
                        entry.id, entry.lookupKey, entry.sourceVersion, ownerId
                    )
                )
            }
        }
        // The cursor is kept per owner under "cursor:<ownerId>" and stored as text.
        repo.userDao.writeLocalState(MetadataRow("cursor:$ownerId", changes.getLong("cursor").toString()))
    }
}
