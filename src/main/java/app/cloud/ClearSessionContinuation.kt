/*
 * Drops the stored login and the active owner, returning the login that was dropped.
 */
package app.cloud

suspend fun WordbookRepository.clearSessionContinuation(): CloudLogin? {
    val session = sessionStore.session.value
    sessionStore.saveSession(null)
    userRepository.setActiveOwner("")
    statusMessage.value = ""
    return session
}
