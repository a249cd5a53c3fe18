/*
 * Turns the worker's input data into a JSON event and posts it to the release's events endpoint
 * through the wordbook repository's API client. Cancellation is rethrown rather than counted as a
 * failed post.
 */
package dev.lexi.keyboard.cloud

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cloud.WordbookRepository
import app.cloud.request
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Posts one release event that ReleaseEventReporter.enqueueReleaseEvent queued, as the download events of models,
 * skins and packages are posted; a failed post is retried up to three times.
 */
class ReleaseDownloadEventWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val repository = WordbookRepository.getInstance(applicationContext)
        // Without a release id there is no endpoint to post to, so the work fails at once and is
        // not retried.
        val releaseId = inputData.getString("id") ?: return Result.failure()
        // A missing event or eventId leaves that key out, because JSONObject.put with a null value
        // removes the mapping. A missing versionCode is sent as 0.
        val event = JSONObject()
            .put("event", inputData.getString("event"))
            .put("versionCode", inputData.getInt("versionCode", 0))
            .put("eventId", inputData.getString("eventId"))
        // The testing key appears only when the flag is true; otherwise the key is absent rather
        // than false.
        if (inputData.getBoolean("testing", false)) event.put("testing", true)
        // Owner and reason are omitted when they are absent or empty, so no empty strings are
        // posted.
        inputData.getString("owner")?.takeIf { it.isNotEmpty() }?.let { event.put("owner", it) }
        inputData.getString("reason")?.takeIf { it.isNotEmpty() }?.let { event.put("reason", it) }
        return try {
            repository.apiClient.request("/v1/releases/$releaseId/events", "POST", event)
            Result.success()
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            // runAttemptCount is 0 on the first run. Counts 0, 1 and 2 retry, and count 3 fails,
            // so there are at most four posts.
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }
}
