package app.cloud

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.json.JSONObject

suspend fun WordbookRepository.eventSyncContinuation() {
    // Waits for cloud init; a failed init makes this throw.
    cloudReady.await()
    // The lexicon sync runs at most once a minute; the timestamp only moves on success.
    if (System.currentTimeMillis() - lastSyncLogTime > 60_000) {
        runCatching {
            ReleaseEventReporter.INSTANCE.getPrefsStore(app).syncEntries(apiClient)
        }.onSuccess { lastSyncLogTime = System.currentTimeMillis() }
    }

    if (sessionStore.session.value == null) return

    // A failed refresh does not stop the event post.
    runCatching { refreshOrRelogin() }

    runCatching {
        apiClient.request("/v1/events", "POST", JSONObject())
    }
}

/** The block that SyncStarter launches when the app resumes. */
class EventSyncContinuation(val repository: WordbookRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.eventSyncContinuation()
}
