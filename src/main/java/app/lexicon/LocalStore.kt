/*
 * Gives typed access to the wordbook tables through Room's performSuspending. Its two booleans are
 * isReadOnly and inTransaction: reads pass true, false and writes pass false, true. Each query is
 * a CardQuery or StudyStatement, chosen by a kind number and run on the connection through l.
 * Inserts go through four EntityInsertAdapter instances. readLocalState, writeLocalState,
 * insertRecord and observeCards just forward to getSetting, putSetting, insertPending and
 * observeEntries.
 */
package app.lexicon

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import dev.lexi.keyboard.data.UserDatabase_Impl
import kotlinx.coroutines.flow.Flow

/** Room DAO of UserDatabase: each member runs its query block on a connection of the database. */
class LocalStore(database: UserDatabase_Impl) {
    // UserDatabase_Impl is bound to a RoomDatabase subclass only after compiling.
    @Suppress("CAST_NEVER_SUCCEEDS")
    private val db = database as RoomDatabase
    /**
     * The kind number picks the insert each adapter does: insertPending uses 0, insertAll 1,
     * putSetting 2 and insertMutation 3.
     */
    @JvmField val cardRowAdapter = EntityInsertAdapter(0)
    @JvmField val cardListAdapter = EntityInsertAdapter(1)
    @JvmField val metadataAdapter = EntityInsertAdapter(2)
    @JvmField val syncLogAdapter = EntityInsertAdapter(3)

    /**
     * The block's result is cast, so a result of any other type throws ClassCastException at this
     * point.
     */
    suspend fun find(senseId: String): CardRow? =
        performSuspending(db, true, false) { CardQuery(senseId, 0).l(it) as CardRow? }

    @Suppress("UNCHECKED_CAST")
    suspend fun readMutations(ownerId: String): List<SyncMutation> =
        performSuspending(db, true, false) { CardQuery(ownerId, 1).l(it) as List<SyncMutation> }

    suspend fun getSetting(key: String): String? =
        performSuspending(db, true, false) { CardQuery(key, 2).l(it) as String? }

    suspend fun readLocalState(key: String): String? = getSetting(key)

    suspend fun getByCanonical(dictionaryId: String): CardRow? =
        performSuspending(db, true, false) { CardQuery(dictionaryId, 3).l(it) as CardRow? }

    suspend fun markDeleted(senseId: String) {
        performSuspending(db, false, true) { CardQuery(senseId, 4).l(it) }
    }

    suspend fun markAcked(ownerId: String, mutationId: String) {
        performSuspending(db, false, true) { StudyStatement(0, ownerId, mutationId).l(it) }
    }

    /**
     * A non-null cast: if the query returns null, the cast throws instead of yielding 0.
     */
    suspend fun countPending(ownerId: String, senseId: String): Int =
        performSuspending(db, true, false) { StudyStatement(1, ownerId, senseId).l(it) as Int }

    suspend fun deleteEntry(ownerId: String, senseId: String) {
        performSuspending(db, false, true) { StudyStatement(2, ownerId, senseId).l(it) }
    }

    suspend fun updateSnapshot(snapshot: String, dictionaryId: String, lookupKey: String, sourceVersion: String, senseId: String, ownerId: String) {
        // The arguments reach CardListAction in this same order, with the new values first and the
        // key pair (senseId, ownerId) last.
        performSuspending(db, false, true) { CardListAction(snapshot, dictionaryId, lookupKey, sourceVersion, senseId, ownerId).l(it) }
    }

    suspend fun putSetting(row: MetadataRow) {
        performSuspending(db, false, true) { metadataAdapter.h(it as F1.a_2, row) }
    }

    suspend fun writeLocalState(row: MetadataRow) = putSetting(row)

    /** Cards whose (ownerId, senseId) already exists are skipped. */
    suspend fun insertAll(rows: List<CardRow>) {
        // Every row is written inside one performSuspending call with inTransaction true, so the
        // whole batch is a single transaction.
        performSuspending(db, false, true) { connection -> rows.forEach { cardListAdapter.h(connection as F1.a_2, it) } }
    }

    suspend fun insertPending(row: CardRow) {
        performSuspending(db, false, true) { cardRowAdapter.h(it as F1.a_2, row) }
    }

    suspend fun insertRecord(row: CardRow) = insertPending(row)

    suspend fun insertMutation(mutation: SyncMutation) {
        performSuspending(db, false, true) { syncLogAdapter.h(it as F1.a_2, mutation) }
    }

    /** The active owner's cards, newest first, emitted again on each change of cards or metadata. */
    fun observeEntries(): Flow<List<CardRow>> = createFlow(db, false, arrayOf("cards", "metadata")) {
        // With no active-owner row the subquery gives NULL, and COALESCE turns it into '', so the
        // guest's cards show.
        readCards(it, "SELECT * FROM cards WHERE ownerId=COALESCE((SELECT value FROM metadata WHERE `key`='active-owner'),'') ORDER BY addedAt DESC")
    }

    fun observeCards(): Flow<List<CardRow>> = observeEntries()

    /** Cards saved before any login. */
    suspend fun listGuestPending(): List<CardRow> =
        performSuspending(db, true, false) { readCards(it, "SELECT * FROM cards WHERE ownerId=''") }

    /**
     * Column indexes are looked up by name once, before stepping, so the column order of SELECT *
     * does not matter. A missing column throws.
     */
    private fun readCards(connection: SQLiteConnection, sql: String): List<CardRow> =
        connection.prepare(sql).use { statement ->
            val columns = listOf("senseId", "addedAt", "snapshot", "dictionaryId", "lookupKey", "sourceVersion", "ownerId")
                .map { getColumnIndexOrThrow(statement, it) }
            val rows = ArrayList<CardRow>()
            // step returns true for each row and false at the end, so an empty result leaves rows
            // empty.
            while (statement.step()) {
                rows += CardRow(
                    statement.getText(columns[0]), statement.getLong(columns[1]), statement.getText(columns[2]),
                    statement.getText(columns[3]), statement.getText(columns[4]), statement.getText(columns[5]),
                    statement.getText(columns[6]),
                )
            }
            // use closes the statement when this returns or throws.
            rows
        }
}
