/*
 * Waits until the owner is resumed, then rechecks pending APK downloads.
 */
package app.update

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import app.cloud.CloudDownloadManager

suspend fun LifecycleOwner.launchRepoSync(repo: CloudDownloadManager) {
    lifecycle.whenResumed { repo.recheckPendingApks() }
}
