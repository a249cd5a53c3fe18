/*
 * Downloads cloud assets of three kinds (models, skins and app update packages) through the system
 * DownloadManager, and keeps one JSON record per download in private SharedPreferences, keyed by
 * the numeric download id. enqueueDownload validates an asset and starts the download.
 * scheduleDownloadWork then hands each finished, failed or unknown download to CloudDownloadWorker
 * as unique work named "download-<id>". The verify methods check size, SHA-256, package name,
 * version and signers. The ready update package is tracked under "ready-apk" keys and mirrored in
 * readyApkPath and readyApkState, which installReadyApk and clearReadyApk read and reset. The
 * StateFlow fields publish status text and in-progress ids, rebuilt from prefs by refreshState.
 */
package app.cloud

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.model.install.VoiceModelManager
import dev.lexi.keyboard.cloud.CloudDownloadWorker
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class CloudDownloadManager(
    appContext: Context,
) {
    /**
     * Holds the application context so the singleton does not keep an Activity alive;
     * installReadyApk still takes a separate context for starting activities.
     */
    val context = appContext.applicationContext
    val prefs = context.getSharedPreferences("cloud-downloads", Context.MODE_PRIVATE)
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Serialises awaitDownloadable and prepareDownloads, so their IO blocks never run at the same
     * time.
     */
    private val lock = Mutex()
    /**
     * Holds the latest status text of any target, while the three flows below each keep only their
     * own target's text.
     */
    val message = MutableStateFlow("")
    val modelStatus = MutableStateFlow("")
    val skinStatus = MutableStateFlow("")
    val apkStatus = MutableStateFlow("")
    /** The download ids that have a stored record (the numeric keys of prefs). */
    val pendingDownloadIds: Set<String> get() = prefs.all.keys.filter { it.toLongOrNull() != null }.toSet()
    val readyApkPath = MutableStateFlow<String?>(null)
    val readyApkState = MutableStateFlow(ReadyApkState(0, null))
    val downloadingModelIds = MutableStateFlow<Set<String>>(emptySet())
    val downloadingSkinIds = MutableStateFlow<Set<String>>(emptySet())
    val downloadingApkIds = MutableStateFlow<Set<String>>(emptySet())
    val pendingModels = MutableStateFlow<Map<String, DownloadProgress>>(emptyMap())
    val pendingApks = MutableStateFlow<Map<String, DownloadProgress>>(emptyMap())
    /**
     * Held for the whole of a recheckPendingApks loop, so a second call waits until the first loop
     * is cancelled.
     */
    private val updateLock = Mutex()

    init {
        // Seeds the id sets from records that already exist in prefs, so the state survives a
        // process restart.
        refreshState()
    }

    fun ensureAccountMatches(book: JSONObject) {
        check(isVisibleToAccount(book)) { "账号已切换，请重新登录后下载草稿" }
    }

    fun isAccountVisible(book: JSONObject): Boolean = isVisibleToAccount(book)
    fun updateStatus(value: String, target: String) = setStatusMessage(value, target)
    fun updateReadyApk(path: String?) = setReadyApk(path)

    suspend fun reportDownloaded(book: JSONObject) {
        // The event carries the stored eventId, so every report for one download record uses the
        // same id.
        val event = JSONObject()
            .put("event", "downloaded")
            .put("versionCode", book.getInt("versionCode"))
            .put("eventId", book.getString("eventId"))
        // Drafts (enabled false) are reported with a testing flag; a missing "enabled" counts as
        // released.
        if (!book.optBoolean("enabled", true)) event.put("testing", true)
        try {
            // The path is built from the record, e.g. kind "model" and id "abc" give
            // "/v1/models/abc/events".
            ReleaseEventReporter.INSTANCE.getCloudRepository(context).apiClient
                .request("/v1/${book.getString("kind")}s/${book.getString("id")}/events", "POST", event)
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; any other failure is swallowed
            // by the next catch.
            throw error
        } catch (_: Exception) {
            // Event reporting failures are ignored.
        }
    }

    fun verifyInstallPackage(file: File, versionCode: Int) {
        // API 28 and later read signing certificates; older versions fall back to the deprecated
        // signatures flag.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageManager.GET_SIGNING_CERTIFICATES
        } else {
@Suppress("DEPRECATION")
            PackageManager.GET_SIGNATURES
        }
        // A null result means the file is not a readable package, and it is turned into an error.
        val archive = context.packageManager.getPackageArchiveInfo(file.path, flags)
            ?: error("安装包无法读取")
        val current = context.packageManager.getPackageInfo(context.packageName, flags)
        check(archive.packageName == context.packageName) { "安装包包名不符" }
        val archiveVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            archive.longVersionCode
        } else {
@Suppress("DEPRECATION")
            archive.versionCode.toLong()
        }
        // The package version must equal the requested versionCode exactly and also be greater
        // than 42.
        check(archiveVersion == versionCode.toLong() && archiveVersion > 42L) { "安装包版本不符" }
        val currentSigners = getSigningCertificates(current)
        val archiveSigners = getSigningCertificates(archive)
        // The two signer sets are compared as sets of toCharsString values; an empty or missing
        // current set always fails, so two empty sets never match.
        check(!currentSigners.isNullOrEmpty() && currentSigners == archiveSigners) { "安装包签名与当前应用不一致" }
    }

    suspend fun verifyDownloadedFile(file: File, book: JSONObject) {
        // The size is checked first, so a truncated or oversized file fails before any hashing is
        // done.
        check(file.isFile && file.length() == book.getLong("bytes")) { "下载文件大小不符" }
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                // Checked once per 64 KiB chunk, so a cancelled job stops hashing a large file
                // quickly.
                currentCoroutineContext().ensureActive()
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits (-1 gives "ff"), so the 32-byte digest forms
        // 64 characters, compared to the record case-insensitively.
        check(digest.digest().joinToString("") { "%02x".format(it) }.equals(book.getString("sha256"), ignoreCase = true)) { "下载文件校验失败" }
    }

@Suppress("DEPRECATION")
    private fun getSigningCertificates(info: PackageInfo): Set<String>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only apkContentsSigners are used, so the comparison covers the current signers and
            // not the rotation history.
            info.signingInfo?.apkContentsSigners?.map { signature -> signature.toCharsString() }?.toSet()
        } else {
            info.signatures?.map { signature -> signature.toCharsString() }?.toSet()
        }

    fun hasReadyApk(): Boolean {
        val all = prefs.all
        val absolutePath = readyApkPath.value ?: return false
        // All must agree: the in-memory path equals the stored one, any draft owner still matches
        // the session, and the file exists with more than zero bytes.
        return all["ready-apk"] == absolutePath && isDraftOwnerValid(all) && File(absolutePath).isFile && File(absolutePath).length() > 0L
    }

    /** A ready-apk record is stored and its draft owner (if any) matches the session. */
    fun hasReadyApkRecord(all: Map<String, *>): Boolean = all["ready-apk"] is String && isDraftOwnerValid(all)

    fun clearReadyApk() {
        val blob = prefs
        val path = blob.getString("ready-apk", null)
        val file = path?.let(::File)
        // The prefs removal is committed first; if the commit fails the check throws, leaving the
        // state and the file untouched.
        check(blob.edit().remove("ready-apk").remove("ready-apk-version").remove("ready-apk-sha256").remove("ready-apk-draft-owner").commit()) { "安装包状态未保存，请重试" }
        setReadyApk(null)
        // The file is deleted only when its canonical parent is filesDir/updates, so a stored path
        // elsewhere never removes an outside file.
        if (file != null && file.isFile && file.canonicalFile.parentFile == File(context.filesDir, "updates").canonicalFile) file.delete()
    }

    suspend fun awaitDownloadable(id: Long): Boolean = lock.withLock {
        // Runs the SenseFilter block on the IO dispatcher while holding lock.
        withContext(Dispatchers.IO, SenseFilter(this@CloudDownloadManager, id))
    }

    private fun isVisibleToAccount(book: JSONObject): Boolean {
        // Released assets are visible to everyone; a draft needs an admin session and either no
        // draftOwner or the session user's own id.
        if (book.optBoolean("enabled", true)) return true
        val session = ReleaseEventReporter.INSTANCE.getCloudRepository(context).sessionStore.session.value ?: return false
        return session.user.role == "admin" && (book.optString("draftOwner").isBlank() || book.optString("draftOwner") == session.user.id)
    }

    /**
     * Synchronised with refreshState, so two calls cannot interleave their prefs reads and writes
     * or create duplicate records.
     */
    @Synchronized
    fun enqueueDownload(asset: JSONObject, target: String) {
        require(target == "model" || target == "apk" || target == "skin")
        val enabled = asset.optBoolean("enabled", true)
        val session = ReleaseEventReporter.INSTANCE.getCloudRepository(context).sessionStore.session.value
        // A draft can only be started by an admin session; that session later supplies the
        // draftOwner.
        check(enabled || session?.user?.role == "admin") { "请用管理员账号登录后下载草稿" }
        if (target == "model") {
            val bytes = asset.getLong("bytes")
            // Accepts 1 byte up to 2 GiB (2147483648 bytes), and the asset's abi must be "any" or
            // one the device supports.
            val compatible = bytes in 1L..2L * 1024L * 1024L * 1024L &&
                VoiceModelManager.getInstance(context).isSupported(asset.getInt("versionCode"), asset.getString("id"), asset.getString("runtime")) &&
                asset.getInt("minAppVersion") <= 42 &&
                asset.getInt("minSdk") <= Build.VERSION.SDK_INT &&
                (asset.optString("abi") == "any" || Build.SUPPORTED_ABIS.contains(asset.optString("abi")))
            require(compatible) { "此模型与当前设备或版本不兼容" }
        }
        if (target == "skin") {
            val bytes = asset.getLong("bytes")
            // Skins are limited to 1 byte to 12 MiB (12582912 bytes), runtime "skin-v1" and
            // versionCode 1 to 1000000.
            require(
                bytes in 1..12L * 1024L * 1024L &&
                    asset.optString("abi") == "any" &&
                    asset.optString("runtime") == "skin-v1" &&
                    asset.getInt("versionCode") in 1..1_000_000 &&
                    asset.getInt("minAppVersion") <= 42 &&
                    asset.getInt("minSdk") <= Build.VERSION.SDK_INT,
            ) { "此皮肤与当前版本不兼容" }
        }
        val uri = Uri.parse(asset.getString("url"))
        require(uri.scheme == "https" && !uri.host.isNullOrBlank())
        // The stored hash must be exactly 64 hex characters, matching the SHA-256 form that
        // verifyDownloadedFile compares.
        require(Regex("[a-fA-F0-9]{64}").matches(asset.getString("sha256")))
        if (target == "apk") {
            val all = prefs.all
            val existingPath = all["ready-apk"] as? String
            // An already-downloaded package is reused only when its stored version and hash match
            // the asset being requested.
            if (
                existingPath != null &&
                all["ready-apk-version"] == asset.getInt("versionCode") &&
                (all["ready-apk-sha256"] as? String)?.equals(asset.getString("sha256"), ignoreCase = true) == true
            ) {
                val file = File(existingPath)
                if (
                    file.isFile &&
                    file.length() == asset.getLong("bytes") &&
                    file.canonicalFile.parentFile == File(context.filesDir, "updates").canonicalFile
                ) {
                    // If the file is fine but a draft owner no longer matches and the asset is a
                    // draft, nothing is reused or cleared; a fresh download follows.
                    if (isDraftOwnerValid(all) || enabled) {
                        if (enabled && all.containsKey("ready-apk-draft-owner")) {
                            // A released asset no longer needs the draft owner key, so it is
                            // dropped before the package is marked ready.
                            check(prefs.edit().remove("ready-apk-draft-owner").commit()) { "安装包状态未保存，请重试" }
                        }
                        setReadyApk(existingPath)
                        setStatusMessage("更新已下载，可以安装", "apk")
                        return
                    }
                } else {
                    // A matching record whose file is missing, the wrong size or outside the
                    // updates directory is cleared, and a new download follows.
                    clearReadyApk()
                }
            }
        }
        // A duplicate is any numeric-key record with the same id and kind; a record that cannot be
        // parsed counts as no match.
        val duplicate = prefs.all.entries.firstOrNull { entry ->
            entry.key.toLongOrNull() != null && runCatching {
                val saved = JSONObject(entry.value as String)
                saved.getString("id") == asset.getString("id") && saved.getString("kind") == target
            }.getOrDefault(false)
        }
        if (duplicate != null) {
            val saved = JSONObject(duplicate.value as String)
            if (isVisibleToAccount(saved)) {
                // A package whose completion failed earlier gets its flag cleared and its work
                // replaced, so the worker runs again.
                if (target == "apk" && saved.optBoolean("completionFailed")) {
                    saved.remove("completionFailed")
                    check(prefs.edit().putString(duplicate.key, saved.toString()).commit()) { "重试状态未保存，请重试" }
                    scheduleDownloadWork(ExistingWorkPolicy.REPLACE, duplicate.key.toLong())
                    setStatusMessage("正在重新校验安装包", "apk")
                    return
                }
                // Models and skins re-enqueue with KEEP, so existing work stays; a package without
                // the failure flag only gets the status text.
                if (target == "skin" || target == "model") scheduleDownloadWork(ExistingWorkPolicy.KEEP, duplicate.key.toLong())
                setStatusMessage("已在下载队列中", target)
                return
            }
            // A duplicate hidden from the current account is torn down (work, download and record)
            // before a new one starts.
            WorkManager.getInstance(context).cancelUniqueWork("download-" + duplicate.key)
            downloadManager.remove(duplicate.key.toLong())
            check(prefs.edit().remove(duplicate.key).commit()) { "旧下载任务未能清理，请重试" }
        }
        // A random UUID name keeps files apart, e.g. "lexi-<uuid>.apk"; any target other than apk
        // or skin gets ".leximodel".
        val name = "lexi-${UUID.randomUUID()}${
            when (target) {
                "apk" -> ".apk"
                "skin" -> ".lexiskin"
                else -> ".leximodel"
            }
        }"
        val request = DownloadManager.Request(uri)
            .setTitle(asset.getString("name"))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setMimeType("application/octet-stream")
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name)
        val id = downloadManager.enqueue(request)
        // The record copies the asset and adds kind and fileName; eventId is new for each
        // download, not each asset.
        val saved = JSONObject(asset.toString()).put("kind", target).put("fileName", name)
        if (!enabled) saved.put("draftOwner", checkNotNull(session).user.id)
        saved.put("eventId", UUID.randomUUID().toString())
        // If the record cannot be committed, the download is removed so DownloadManager holds no
        // job without a record.
        if (!prefs.edit().putString(id.toString(), saved.toString()).commit()) {
            downloadManager.remove(id)
            error("下载任务未保存，请重试")
        }
        if (target == "apk") CloudDownloadManager.Companion.enqueueReleaseEvent(context, saved, "started", "")
        refreshState()
        // A fresh download is usually still pending or running, and then no work is queued here.
        scheduleDownloadWork(ExistingWorkPolicy.KEEP, id)
        setStatusMessage("已加入下载队列", target)
    }

    fun installReadyApk(context: Context, expectedVersion: Int?, expectedSha256: String?) {
        val all = prefs.all
        val absolutePath = readyApkPath.value ?: return
        // Each check throws with a message before anything starts, so the caller can show it;
        // installReadyApk with a release passes it to onError.
        check(all["ready-apk"] == absolutePath) { "安装包已变化，请重新检查更新" }
        check(isDraftOwnerValid(all)) { "账号已切换，请重新登录后下载草稿" }
        check(expectedVersion == null || all["ready-apk-version"] == expectedVersion) { "下载的版本已变化，请重新检查更新" }
        check(expectedSha256 == null || (all["ready-apk-sha256"] as? String).equals(expectedSha256, ignoreCase = true)) { "下载的版本已变化，请重新检查更新" }
        val file = File(absolutePath)
        check(file.isFile && file.canonicalFile.parentFile == File(this.context.filesDir, "updates").canonicalFile) {
            "安装包已失效，请重新下载"
        }
        // Without the install permission this opens the settings screen and returns; the caller
        // must call again once it is granted.
        if (!this.context.packageManager.canRequestPackageInstalls()) {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${this.context.packageName}")),
            )
            return
        }
        // The file is shared through the "<package>.downloads" FileProvider authority with a read
        // grant, so the installer can open it.
        val uri = FileProvider.getUriForFile(this.context, "${this.context.packageName}.downloads", File(absolutePath))
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
        )
    }

    /** installReadyApk for a release entry; a failure's message goes to onError. */
    fun installReadyApk(context: Context, release: JSONObject, onError: (String) -> Unit) {
        runCatching { installReadyApk(context, release.getInt("versionCode"), release.getString("sha256")) }.onFailure { onError(it.message.orEmpty()) }
    }

    suspend fun recheckPendingApks() = updateLock.withLock {
        pollPendingDownloads("apk", pendingApks)
    }

    /**
     * Loops until the calling coroutine is cancelled, running one DownloadStatusRefresher pass on
     * IO every 500 ms; the completed set is shared across passes.
     */
    suspend fun pollPendingDownloads(target: String, pending: MutableStateFlow<Map<String, DownloadProgress>>) {
        val completed = mutableSetOf<Long>()
        while (currentCoroutineContext().isActive) {
            withContext(Dispatchers.IO, DownloadStatusRefresher(this@CloudDownloadManager, completed, pending, target))
            delay(500)
        }
    }

    private fun setStatusMessage(value: String, target: String) {
        message.value = value
        // An unknown target updates only message.
        when (target) {
            "model" -> modelStatus.value = value
            "skin" -> skinStatus.value = value
            "apk" -> apkStatus.value = value
        }
    }

    fun setReadyApk(path: String?) {
        readyApkPath.value = path
        // The revision rises on every call, so setting the same path again still yields a new
        // state.
        readyApkState.value = ReadyApkState(readyApkState.value.revision + 1, path)
    }

    private fun isDraftOwnerValid(all: Map<String, *>): Boolean {
        // No stored owner means a released package, which is valid for every account.
        val owner = all["ready-apk-draft-owner"] as? String ?: return true
        val session = ReleaseEventReporter.INSTANCE.getCloudRepository(context).sessionStore.session.value ?: return false
        return session.user.role == "admin" && session.user.id == owner
    }

    suspend fun prepareDownloads() = lock.withLock {
        // Runs the PendingUpdateCleaner block on the IO dispatcher while holding lock.
        withContext(Dispatchers.IO, PendingUpdateCleaner(this@CloudDownloadManager))
    }

    @Synchronized
    fun refreshState() {
        val all = prefs.all
        // Only numeric keys are records, and values that do not parse are skipped, so one bad
        // record does not break the rest.
        val saved = all.filterKeys { it.toLongOrNull() != null }.values.mapNotNull { runCatching { JSONObject(it as String) }.getOrNull() }
        downloadingModelIds.value = saved.filter { it.optString("kind") == "model" && isVisibleToAccount(it) }.map { it.optString("id") }.toSet()
        downloadingSkinIds.value = saved.filter { it.optString("kind") == "skin" && isVisibleToAccount(it) }.map { it.optString("id") }.toSet()
        downloadingApkIds.value = saved.filter { it.optString("kind") == "apk" && isVisibleToAccount(it) }.map { it.optString("id") }.toSet()
        // Progress entries stay only while their taskId still has a record in prefs.
        pendingModels.value = pendingModels.value.filter { (_, progress) -> prefs.contains(progress.taskId.toString()) }
        pendingApks.value = pendingApks.value.filter { (_, progress) -> prefs.contains(progress.taskId.toString()) }
    }

    /** The policy as an int: ExistingWorkPolicy's ordinal + 1 (2 keeps the queued work). */
    fun scheduleDownloadWork(policy: Int, downloadId: Long) = scheduleDownloadWork(ExistingWorkPolicy.entries[policy - 1], downloadId)

    fun scheduleDownloadWork(policy: ExistingWorkPolicy, downloadId: Long) {
        // Work is never scheduled for an id that has no record, e.g. one removed by the duplicate
        // cleanup.
        if (!prefs.contains(downloadId.toString())) return
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
        val status = cursor.use { result ->
            if (result.moveToFirst()) result.getInt(result.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else -1
        }
        // The worker takes over once the download has finished, failed or is unknown to DownloadManager.
        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED || status == -1) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "download-" + downloadId,
                policy,
                OneTimeWorkRequestBuilder<CloudDownloadWorker>()
                    .setInputData(workDataOf("downloadId" to downloadId))
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .build(),
            )
        }
    }

    companion object {
        /**
         * Volatile for the double-checked lock in getInstance, so another thread never sees a
         * half-built instance.
         */
        @JvmField
        @Volatile
        var instance: CloudDownloadManager? = null

        /**
         * The first call builds the one instance under the companion's lock; later calls return it
         * without locking.
         */
        fun getInstance(appContext: Context): CloudDownloadManager =
            instance ?: synchronized(this) {
                instance ?: CloudDownloadManager(appContext).also { instance = it }
            }

        private fun enqueueReleaseEvent(context: Context, book: JSONObject, event: String, error: String) {
            ReleaseEventReporter.enqueueReleaseEvent(context, book, event, error)
        }
    }
}
