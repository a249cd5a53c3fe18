package app.cloud

import android.app.DownloadManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The IO block of CloudDownloadManager.awaitDownloadable: whether download id still has a record that the current
 * account can see, and DownloadManager reports it finished.
 */
class SenseFilter(private val store: CloudDownloadManager, private val id: Long) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val record = store.prefs.getString(id.toString(), null) ?: return false
        if (!store.isAccountVisible(JSONObject(record))) return false
        return store.downloadManager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
        }
    }
}
