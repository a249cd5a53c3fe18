/*
 * Rebuilds the progress map for download tasks of one kind and publishes it through emitter. Task
 * records are JSON strings in store.prefs, keyed by numeric DownloadManager id. refresh filters
 * these records by kind and queries DownloadManager for their ids. Each row becomes a
 * DownloadProgress keyed by the record's own "id". When a download ends or disappears, follow-up
 * work is scheduled for it. knownIds is shared across calls and remembers which ids already had
 * work scheduled.
 */
package app.cloud

import android.app.DownloadManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.util.concurrent.CancellationException

class DownloadStatusRefresher(private val store: CloudDownloadManager, private val knownIds: MutableSet<Long>, private val emitter: MutableStateFlow<Map<String, DownloadProgress>>, private val kind: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refresh()

    fun refresh() = run {
        // Keys that are not numbers, values that are not JSON strings (a failed cast is caught
        // too) and records of another kind are dropped.
        val tasks = store.prefs.all.mapNotNull { (id, value) ->
            val task = id.toLongOrNull() ?: return@mapNotNull null
            runCatching { JSONObject(value as String) }.getOrNull()
                ?.takeIf { it.optString("kind") == kind }?.let { json -> task to json }
        }
        val tasksById = tasks.toMap()
        // Forgets ids whose records are gone, so knownIds never holds more than the current task
        // set.
        knownIds.retainAll(tasksById.keys)
        val result = buildMap {
            // With no tasks the map stays empty. Any Exception from the query, or from a record
            // lacking "id" or "bytes", reaches onFailure, where the previously emitted map is
            // reused; Errors and cancellation are rethrown.
            if (tasksById.isNotEmpty()) runCatching {
                val ids = LinkedHashSet<Long>()
                store.downloadManager.query(DownloadManager.Query().setFilterById(*tasksById.keys.toLongArray())).use { cursor ->
                    val (idCol, statusCol, bytesCol, totalCol) = intArrayOf(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID),
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS),
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR),
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES),
                    )
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idCol)
                        val record = tasksById[id] ?: continue
                        ids += id
                        val status = cursor.getInt(statusCol)
                        val completionFailed = record.optBoolean("completionFailed")
                        // A record's completionFailed flag outranks any DownloadManager status,
                        // and a successful download shows as Verifying rather than finished.
                        val phase = when {
                            completionFailed -> DownloadPhase.Failed
                            status == DownloadManager.STATUS_RUNNING -> DownloadPhase.Downloading
                            status == DownloadManager.STATUS_PAUSED -> DownloadPhase.Paused
                            status == DownloadManager.STATUS_SUCCESSFUL -> DownloadPhase.Verifying
                            status == DownloadManager.STATUS_FAILED -> DownloadPhase.Failed
                            else -> DownloadPhase.Waiting
                        }
                        put(record.getString("id"), DownloadProgress(
                            id,
                            maxOf(0, cursor.getLong(bytesCol)),
                            cursor.getLong(totalCol).let { total ->
                                val declared = record.getLong("bytes")
                                // DownloadManager's total is preferred; when it is unknown (0 or
                                // less, such as -1), the record's bytes is used, floored at 0. For
                                // example, declared 5000 gives 5000 and declared -1 gives 0.
                                if (total > 0) total else declared.coerceAtLeast(0)
                            },
                            phase,
                        ))
                        // A finished or failed row schedules work only once per id across
                        // refreshes, because the id then joins knownIds.
                        if (!completionFailed && (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) && id !in knownIds) {
                            store.scheduleDownloadWork(2, id)
                            knownIds.add(id)
                        }
                    }
                }
                // Ids that DownloadManager no longer reports get the same once-per-id scheduling.
                tasksById.keys.filter { it !in ids }
                    .forEach {
                        if (it !in knownIds) {
                            store.scheduleDownloadWork(2, it)
                            knownIds.add(it)
                        }
                    }
            }.onFailure { if (it !is Exception || it is CancellationException) throw it; putAll(emitter.value) }
        }
        // Under the store lock, entries whose task record left prefs while the query ran are
        // dropped before publishing.
        synchronized(store) {
            emitter.value = result.filterValues { value -> store.prefs.contains(value.taskId.toString()) }
        }
    }
}
