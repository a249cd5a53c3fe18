package app.keyboard.ui

import N2.g
import dev.lexi.keyboard.ime.LexiImeService

/** Runs [CommitStringCoroutine] over the speaker's flow. */
class SpeakerCoroutine(
    val service: LexiImeService
) {
    suspend fun run() {
        // A single CommitStringCoroutine is built per run and handed to g.
        service.speaker.errorState.g(CommitStringCoroutine(service, null))
    }
}
