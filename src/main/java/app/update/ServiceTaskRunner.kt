package app.update

import app.cloud.WordbookRepository
import kotlin.coroutines.Continuation

suspend fun runServiceTask(services: WordbookRepository, taskType: Int) {
    // Only 0 syncs; every other value, including negatives, logs out.
    when (taskType) {
        0 -> services.syncWordbook()
        else -> services.logout()
    }
}

/** runServiceTask as the block that ActionTask hands to startRequest. */
class SkinStoreRunner(private val services: WordbookRepository, completion: Continuation<*>?, private val taskType: Int) : suspend () -> Unit {
    override suspend fun invoke() = runServiceTask(services, taskType)
}
