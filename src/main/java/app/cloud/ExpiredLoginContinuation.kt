package app.cloud

import kotlinx.coroutines.sync.withLock

suspend fun WordbookRepository.expiredLoginContinuation(token: String) {
    loginLock.withLock {
        // Only clears if the expired token is still current, so a newer login survives.
        if (sessionStore.session.value?.token != token) return@withLock
        sessionStore.saveSession(null)
        userRepository.setActiveOwner("")
        statusMessage.value = "登录已过期"
    }
}
