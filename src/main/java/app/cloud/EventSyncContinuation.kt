package app.cloud

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import org.json.JSONObject

suspend fun WordbookRepository.eventSyncContinuation() {
    // Waits for cloud init; a failed init makes this throw.
    cloudReady.await()
    // The lexicon sync (the cloud phrases, which the keyboard deploys) runs at most once a minute; the timestamp only
    // moves on success.
    if (System.currentTimeMillis() - lastSyncLogTime > 60_000) {
        runCatching {
            LexiconSyncJob(ReleaseEventReporter.INSTANCE.getPrefsStore(app), apiClient).syncLexicon()
        }.onSuccess { lastSyncLogTime = System.currentTimeMillis() }
    }

    if (sessionStore.session.value == null) return

    // A failed refresh does not stop the event post.
    runCatching { refreshOrRelogin() }

    // The session as the refresh left it; postEvent sends its token and swallows failures.
    sessionStore.session.value?.let { postEvent(it) }
}

/**
 * Renews the stored login with the server, which answers as a login does; an expired token's 401 drops the login
 * through the client's expired-login callback, so the user signs in again.
 */
suspend fun WordbookRepository.refreshOrRelogin() {
    val session = sessionStore.session.value ?: return
    val response = apiClient.request("/v1/auth/refresh", "POST", JSONObject(), session.token) as JSONObject
    loginMutex.withLock {
        if (sessionStore.session.value?.token == session.token) sessionStore.saveSession(UserParser.parseUser(response))
    }
}

/** The block that SyncStarter launches when the app resumes. */
class EventSyncContinuation(val repository: WordbookRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.eventSyncContinuation()
}
