package app.cloud

suspend fun WordbookRepository.clearSessionContinuation(): CloudSession? {
    // Captured before clearing, so the caller gets the old session or null.
    val session = syncState.session.value
    syncState.save(null)
    userRepository.setActiveOwner("")
    statusMessage.value = ""
    return session
}
