package app.cloud

// Switches to the new login; on failure the previous session and owner are restored.
suspend fun WordbookRepository.switchSession(auth: CloudLogin) {
    // Captured first so a failed owner update can restore it.
    val old = sessionStore.session.value
    try {
        sessionStore.saveSession(auth)
        deletions.updateOwner(auth.user.id)
    } catch (e: Exception) {
        sessionStore.saveSession(old)
        // With no previous session, the owner becomes the empty id.
        deletions.updateOwner(old?.user?.id.orEmpty())
        throw e
    }
}
