package dev.lexi.keyboard.cloud

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cloud.WordbookRepository
import java.util.concurrent.CancellationException

/** The periodic "cloud-wordbook-sync" work that LexiApplication queues: one wordbook sync, retried when it fails. */
class CloudSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = try {
        WordbookRepository.getInstance(applicationContext).syncWordbook()
        Result.success()
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        Result.retry()
    }
}
