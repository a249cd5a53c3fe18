/*
 * Tidies downloaded update packages and pending downloads. It waits for the local wordbook job,
 * refreshes store state and rechecks the saved ready APK. It then deletes stale files in the
 * updates folder and schedules work for every stored download id.
 */
package app.cloud

import android.os.Build
import java.io.File

class PendingUpdateCleaner(private val store: CloudDownloadManager) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = cleanPendingUpdates()

    suspend fun cleanPendingUpdates() = run {
        val context = store.context
        ReleaseEventReporter.INSTANCE.getCloudRepository(context).localWordbook.join()
        store.refreshState()
        store.prefs.getString("ready-apk", null)?.let { pathValue ->
            val apk = File(pathValue)
            val packageInfo = context.packageManager.getPackageArchiveInfo(pathValue, 0)
            val code =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo?.longVersionCode else packageInfo?.versionCode?.toLong()
            // The APK must be a file directly in filesDir/updates, compared canonically so that
            // links or paths with .. leading elsewhere fail. Its archive version code must be
            // above 42 and fit in an Int for verifyInstallPackage.
            val valid =
                apk.isFile && apk.canonicalFile.parentFile == File(context.filesDir, "updates").canonicalFile && code != null && code > 42 && code <= Int.MAX_VALUE
            val verified = valid &&
                    runCatching { store.verifyInstallPackage(apk, code.toInt()) }.isSuccess
            synchronized(store) {
                // The path is rechecked under the store lock, so a ready APK replaced during
                // verification is neither overwritten nor cleared.
                if (store.prefs.getString("ready-apk", null) == pathValue) {
                    if (verified) store.setReadyApk(pathValue) else store.clearReadyApk()
                }
            }
        }
        File(store.context.filesDir, "updates").listFiles().orEmpty()
            .forEach { file ->
                if (file.isFile && file.path != store.readyApkPath.value && file.lastModified() < System.currentTimeMillis() - 24 * 60 * 60 * 1000L) {
                    file.delete()
                }
            }
        // Every numeric key is taken as a download id and gets work scheduled, without its record
        // being checked.
        store.prefs.all.keys.mapNotNull(String::toLongOrNull)
            .forEach { id ->
                store.scheduleDownloadWork(2, id)
            }
    }
}
