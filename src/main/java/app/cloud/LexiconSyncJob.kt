/*
 * Pulls lexicon changes from the cloud page by page into the local entries table, then regenerates
 * a Rime table file from the entries that have pinyin. Each page is validated before any write. It
 * is then applied together with its cursor in one transaction and announced through cursorFlow.
 * The table file is written only after a page reports no more data.
 */
package app.cloud

import android.database.sqlite.SQLiteDatabase
import android.util.AtomicFile
import engine.RimeBootstrap
import org.json.JSONObject
import java.io.File

class LexiconSyncJob(private val dbHelper: LexiconDatabase, private val apiClient: CloudService) {
    suspend fun syncLexicon() {
        // One sync reads at most 100 pages; if the server still has more after that, the method
        // returns without rewriting the Rime table.
        repeat(100) {
            val db = dbHelper.writableDatabase
            // The cursor is read from the database on every page, so it reflects the previous
            // page's committed update.
            val start = db.readCursorValue()
            var after = start
            val page = apiClient.request("/v1/lexicon?after=$after", null, null, null) as JSONObject
            val entries = page.getJSONArray("entries")
            val next = page.getLong("cursor")
            check(next >= after)
            for (i in 0 until entries.length()) {
                val revision = entries.getJSONObject(i).getLong("revision")
                // Revisions must rise strictly and stay within (start, next]. For example, with
                // start 10, revisions 11 and 14 and cursor 14 pass; a cursor of 15 would then fail
                // the next check.
                check(revision > after && revision <= next) { "云词库版本顺序无效" }
                after = revision
            }
            // An empty page leaves after at start, so next must equal start and hasMore must be
            // false; otherwise paging could loop on the same cursor.
            check(next == after && (!page.getBoolean("hasMore") || next > start)) { "云词库分页无效" }
            db.beginTransaction()
            try {
                for (i in 0 until entries.length()) {
                    val entry = entries.getJSONObject(i)
                    val zh = entry.getString("zh")
                    // Enabled entries are upserted by zh, with pinyin defaulting to empty and
                    // weight to 100; disabled entries are deleted.
                    if (entry.getBoolean("enabled")) db.execSQL(
                        "INSERT OR REPLACE INTO entries(zh,english,gloss,pinyin,weight) VALUES(?,?,?,?,?)",
                        arrayOf<Any>(
                            zh,
                            entry.getString("english"),
                            entry.getString("gloss"),
                            entry.optString("pinyin"),
                            entry.optInt("weight", 100),
                        ),
                    ) else db.delete("entries", "zh=?", arrayOf(zh))
                }
                // Saving the cursor in the same transaction keeps entries and cursor in step if
                // any write fails.
                db.execSQL("UPDATE state SET cursor=?", arrayOf(next))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            // 公布已提交的版本。
            if (entries.length() > 0) dbHelper.cursorFlow.value = next
            if (!page.getBoolean("hasMore")) {
                writeCloudPinyin()
                return
            }
            check(next > start)
        }
    }

    private fun SQLiteDatabase.readCursorValue() = rawQuery("SELECT cursor FROM state", null).use {
        it.moveToFirst(); it.getLong(0)
    }

    private fun writeCloudPinyin() {
        val rows = StringBuilder("# Rime table\n# coding: utf-8\n#@/db_name\tcloud_phrases.txt\n#@/db_type\ttabledb\n")
        val syllable = Regex("[a-zv]+")
        // Only rows with pinyin are exported. Rows are skipped if zh holds tabs or line breaks, or
        // if any space-split pinyin part falls outside [a-zv]+, including empty parts from doubled
        // spaces.
        dbHelper.readableDatabase.rawQuery("SELECT zh,pinyin,weight FROM entries WHERE pinyin<>'' ORDER BY zh", null).use {
            while (it.moveToNext()) {
                val zh = it.getString(0);val parts=it.getString(1).split(' ')
                if (zh.any { c -> c == '\t' || c == '\n' || c == '\r' } || parts.any { p -> !syllable.matches(p) }) continue
                rows.append(zh).append('\t').append(parts.joinToString("")).append('\t').append(it.getInt(2)).append('\n')
                // Multi-syllable words also get an initials code: 你好 with "ni hao" and weight 100
                // yields a nihao row and an nh row, both with weight 100.
                if (parts.size > 1) rows.append(zh).append('\t').append(parts.joinToString("") { p -> p.take(1) }).append('\t').append(it.getInt(2)).append('\n')
            }
        }
        val out=File(dbHelper.appContext.filesDir,"cloud-pinyin.txt");val text=rows.toString()
        // An unchanged file is left alone, and ready is not set again.
        if(out.exists()&&out.readText()==text)return
        // AtomicFile keeps the old file intact if the write fails, and the exception is rethrown
        // after failWrite.
        AtomicFile(out).also{a->val s=a.startWrite();try{s.write(text.toByteArray());a.finishWrite(s)}catch(e:Exception){a.failWrite(s);throw e}}
        RimeBootstrap.ready=true
    }
}
