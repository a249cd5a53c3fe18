/*
 * Keeps a local SQLite copy of cloud lexicon entries plus a single sync cursor. syncEntries reads
 * the stored cursor, asks the service for changes since it, applies additions and removals and the
 * new cursor in one transaction, then publishes the cursor to cursorFlow. findEntry reads one row
 * by its zh key and wraps it in a Sense that carries the cursor current at read time. The mutex
 * serialises syncs, and schema version 2 adds the pinyin and weight columns.
 */
package app.cloud

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.lexicon.Sense
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class LexiconDatabase(
    context: Context
) : SQLiteOpenHelper(context.applicationContext, "cloud-lexicon.db", null, 2) {
    val appContext = context.applicationContext
    val mutex = Mutex()
    @JvmField val cursorFlow = MutableStateFlow(0L)

    init {
        // With write-ahead logging, findEntry reads can proceed while a sync transaction is
        // writing.
        setWriteAheadLoggingEnabled(true)
    }

    /**
     * Holding the mutex makes concurrent calls run one after another, so each one reads the cursor
     * the previous sync stored.
     */
    suspend fun syncEntries(api: CloudService) = mutex.withLock {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            // The state table holds the one row inserted in onCreate, and longForQuery returns its
            // first column.
            val current = DatabaseUtils.longForQuery(readableDatabase, "SELECT cursor FROM state", null)
            // A non-object response throws ClassCastException here, before the transaction starts,
            // so nothing is changed.
            val response = api.request("/v2/entries/sync?cursor=$current", "GET") as JSONObject
            writableDatabase.beginTransaction()
            try {
                val added = response.optJSONArray("added") ?: JSONArray()
                for (index in 0 until added.length()) {
                    val item = added.getJSONObject(index)
                    // zh is the primary key, so an entry sent again replaces its row; a missing zh
                    // or english throws JSONException, and the rollback in finally discards the
                    // whole batch.
                    writableDatabase.insertWithOnConflict(
                        "entries",
                        null,
                        ContentValues().apply {
                            put("zh", item.getString("zh"))
                            put("english", item.getString("english"))
                            // optString yields an empty string when the key is absent, which
                            // satisfies NOT NULL; findEntry then shows zh in place of a blank
                            // gloss.
                            put("gloss", item.optString("gloss"))
                            put("pinyin", item.optString("pinyin"))
                            put("weight", item.optInt("weight", 100))
                        },
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                }
                val removed = response.optJSONArray("removed") ?: JSONArray()
                for (index in 0 until removed.length()) {
                    // Removals run after additions, so a zh key that appears in both lists ends up
                    // deleted.
                    writableDatabase.delete("entries", "zh=?", arrayOf(removed.getString(index)))
                }
                // The cursor is written inside the same transaction, so it only moves forward
                // together with the changes it covers.
                writableDatabase.execSQL("UPDATE state SET cursor=?", arrayOf<Any>(response.getLong("cursor")))
                cursorFlow.value = response.getLong("cursor")
                writableDatabase.setTransactionSuccessful()
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; otherwise
                // it rolls back.
                writableDatabase.endTransaction()
            }
        }
    }

    /**
     * This returns null when no row matches. For example, with zh "书", a blank gloss and a stored
     * cursor of 42, it yields ids "lexi:cloud:书", gloss "书" and "cloud-42".
     */
    fun findEntry(zh: String): Sense? = readableDatabase.rawQuery(
        "SELECT english,gloss,(SELECT cursor FROM state) FROM entries WHERE zh=?",
        arrayOf(zh)
    ).use { cursor ->
        if (!cursor.moveToFirst()) return@use null
        Sense(
            "lexi:cloud:$zh",
            zh,
            cursor.getString(0),
            cursor.getString(1).ifBlank { zh },
            "",
            emptySet<String>(),
            1000,
            "",
            "",
            null, null, null, 0,
            "lexi:cloud:$zh",
            "cloud-${cursor.getLong(2)}",
            "simple",
            null, 466432
        )
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The column defaults match the fallbacks syncEntries uses for a missing weight.
        db.execSQL("CREATE TABLE entries(zh TEXT PRIMARY KEY,english TEXT NOT NULL,gloss TEXT NOT NULL,pinyin TEXT NOT NULL DEFAULT '',weight INTEGER NOT NULL DEFAULT 100)")
        db.execSQL("CREATE TABLE state(cursor INTEGER NOT NULL)")
        db.execSQL("INSERT INTO state VALUES(0)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // From version 1, the columns are added with defaults so that existing rows satisfy NOT
        // NULL.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE entries ADD COLUMN pinyin TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE entries ADD COLUMN weight INTEGER NOT NULL DEFAULT 100")
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: LexiconDatabase? = null
    }
}
