/*
 * Restores the saved login and waits for the user and preference stores to load. It then sets the
 * active owner and completes cloudReady. After that it forwards debounced changes of session,
 * owner and preferences to onCloudStateChanged until cancelled. An ordinary failure sets a status
 * message instead.
 */
package app.cloud

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

suspend fun WordbookRepository.cloudInitContinuation() {
    try {
        sessionStore.restoreSession()
        userRepository.loaded.await()
        prefs.loaded.await()
        if (prefs.values.value["translationShareEmail"] == true) {
            prefs.putBoolean(false, "translationShareEmail")
        }
        // The owner is the user's id, as logging in sets it.
        val userId = sessionStore.session.value?.user?.id.orEmpty()
        userRepository.setActiveOwner(userId)
        // cloudReady must complete here, because collect below does not return while the flows
        // stay active.
        cloudReady.complete(Unit)
        combine(sessionStore.session, userRepository.state, prefs.values) { session, owner, values ->
            Triple(session, owner, values)
        }
            .debounce(WordbookRepository.SYNC_DEBOUNCE_MILLIS)
            .collect { onCloudStateChanged(it) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it ends the coroutine rather than counting as a failure.
        throw e
    } catch (e: Exception) {
        statusMessage.value = "云端初始化失败"
        // A failure after cloudReady completed only sets the message.
        if (!cloudReady.isCompleted) cloudReady.completeExceptionally(e)
    }
}

/** The block that LexiApplication launches in the repository's scope. */
class CloudInitContinuation(val repository: WordbookRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.cloudInitContinuation()
}
