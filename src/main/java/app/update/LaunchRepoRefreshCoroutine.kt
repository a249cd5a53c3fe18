/*
 * Waits until the owner is resumed, then polls pending model downloads through the manager.
 */
package app.update

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import app.cloud.CloudDownloadManager

suspend fun LifecycleOwner.launchRepoRefresh(repo: CloudDownloadManager) {
    lifecycle.whenResumed { repo.pollPendingDownloads("model", repo.pendingModels) }
}
