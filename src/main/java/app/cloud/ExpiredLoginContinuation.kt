/*
 * Drops a login that the server rejected and sets an expired-login status, doing both under
 * loginLock.
 */
package app.cloud

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

suspend fun WordbookRepository.expiredLoginContinuation(token: String) {
    loginLock.withLock {
        // Skips the drop when the stored token already differs, as after a refresh or new login,
        // so a stale rejection cannot drop the newer session.
        if (sessionStore.session.value?.token != token) return@withLock
        sessionStore.saveSession(null)
        userRepository.setActiveOwner("")
        statusMessage.value = "登录已过期"
    }
}

/** The block that the expired-login listener (DispatchingLambda kind 1) launches with the rejected token. */
class ExpiredLoginContinuation(val repository: WordbookRepository, val token: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.expiredLoginContinuation(token)
}
