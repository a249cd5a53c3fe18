package app.update

import K.MutableState
import K.withFrameNanos
import dev.lexi.keyboard.cloud.CloudSyncWorker as SyncWorker

suspend fun syncWhenEnabled(
    enabled: Boolean?,
    worker: SyncWorker,
    flagState: MutableState<Boolean>,
) {
    // An explicit argument overrides the stored flag; null falls back to it.
    val shouldSync = enabled ?: flagState.value
    if (!shouldSync) return
    // Wait for the next frame before running the worker.
    withFrameNanos { }
    worker.doWork()
}
