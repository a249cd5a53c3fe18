package app.update

import app.cloud.WordbookRepository

suspend fun runServiceTask(services: WordbookRepository, taskType: Int) {
    // Only 0 syncs; every other value, including negatives, refreshes the account.
    when (taskType) {
        0 -> services.syncWordbook()
        else -> services.refreshAccount()
    }
}
