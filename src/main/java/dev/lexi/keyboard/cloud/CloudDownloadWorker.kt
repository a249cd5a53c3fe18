package dev.lexi.keyboard.cloud

import android.content.Context
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cloud.CloudDownloadManager
import app.cloud.DownloadCompletion
import app.cloud.LoggingAction
import app.cloud.OpenInputStreamAction
import app.cloud.ReleaseEventReporter
import app.model.install.ModelInstaller
import app.model.install.VoiceModelManager
import app.skin.SkinManager
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * The "download-<id>" work that CloudDownloadManager schedules once DownloadManager has finished, failed or lost a
 * download: it verifies the downloaded file against its record and installs it as a skin, a voice model or the
 * ready app update, then reports the download and removes the record.
 */
class CloudDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val manager = CloudDownloadManager.getInstance(applicationContext)
        val id = inputData.getLong("downloadId", -1L)
        val record = manager.prefs.getString(id.toString(), null)?.let(::JSONObject) ?: return Result.success()
        val kind = record.getString("kind")
        val file = File(applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), record.getString("fileName"))
        try {
            check(manager.awaitDownloadable(id)) { "下载失败，请重试" }
            manager.verifyDownloadedFile(file, record)
            when (kind) {
                "skin" -> suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    SkinManager.Companion.getInstance(applicationContext).loadSkin(OpenInputStreamAction(file, 0), record.getString("id"), record.getInt("versionCode"), record.optBoolean("enabled", true), LoggingAction(manager, record, 0), cont as DownloadCompletion)
                }
                "model" -> ModelInstaller(VoiceModelManager.getInstance(applicationContext), { OpenInputStreamAction(file, 1).a() as InputStream }, { LoggingAction(manager, record, 1).a() }, record.getString("id"), record.getInt("versionCode")).install()
                else -> installApk(manager, file, record)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // A failed update package keeps its record, marked, so that a new request verifies it again.
            if (kind == "apk") manager.prefs.edit().putString(id.toString(), record.put("completionFailed", true).toString()).commit()
            else removeRecord(manager, id)
            manager.updateStatus(error.message ?: "下载失败，请重试", kind)
            return Result.success()
        }
        manager.reportDownloaded(record)
        removeRecord(manager, id)
        // An update package has its own status (installApk); a skin or a model is in place now.
        if (kind != "apk") manager.updateStatus("已安装 " + record.getString("name"), kind)
        return Result.success()
    }

    /** Copies a verified update package to filesDir/updates and records it as the ready package. */
    private fun installApk(manager: CloudDownloadManager, file: File, record: JSONObject) {
        manager.verifyInstallPackage(file, record.getInt("versionCode"))
        val updates = File(applicationContext.filesDir, "updates")
        check(updates.isDirectory || updates.mkdirs()) { "安装包未能保存，请重试" }
        val target = File(updates, "lexi-${record.getInt("versionCode")}.apk")
        file.copyTo(target, overwrite = true)
        val editor = manager.prefs.edit()
            .putString("ready-apk", target.absolutePath)
            .putInt("ready-apk-version", record.getInt("versionCode"))
            .putString("ready-apk-sha256", record.getString("sha256"))
        if (record.has("draftOwner")) editor.putString("ready-apk-draft-owner", record.getString("draftOwner")) else editor.remove("ready-apk-draft-owner")
        check(editor.commit()) { "安装包状态未保存，请重试" }
        manager.updateReadyApk(target.absolutePath)
        manager.updateStatus("更新已下载，可以安装", "apk")
        ReleaseEventReporter.enqueueReleaseEvent(applicationContext, record, "downloaded", "")
    }

    private fun removeRecord(manager: CloudDownloadManager, id: Long) {
        manager.prefs.edit().remove(id.toString()).commit()
        manager.downloadManager.remove(id)
        manager.refreshState()
    }
}
