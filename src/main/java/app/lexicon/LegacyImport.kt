package app.lexicon

import android.content.Context

internal class LegacyImport(
    private val repo: UserRepository
) {
    // Moves the ids saved by the old preferences store into the database once.
    suspend fun run() {
        repo.userDao.writeLocalState(MetadataRow("active-owner", ""))
        // Once the marker exists, later runs skip the copy, but the owner reset above still
        // happens every time.
        if (repo.userDao.readLocalState("p0-import") != null) return
        val saved = repo.app.getSharedPreferences("lexi", Context.MODE_PRIVATE)
            .getStringSet("saved", emptySet()) ?: emptySet()
        repo.userDao.insertAll(saved.map { id -> CardRow(id) })
        repo.userDao.writeLocalState(MetadataRow("p0-import", "1"))
    }
}
