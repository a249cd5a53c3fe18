package app.keyboard

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cloud.CloudDownloadManager
import app.cloud.DownloadProgress
import app.model.install.InstalledModel
import app.update.UpdateScreens
import java.net.URI
import org.json.JSONObject

/**
 * The market sheet's buttons: "在线下载" (or "重新下载" for an installed draft the user may not use) queues the
 * download and closes the sheet, or reports why it cannot; "外部下载" is offered for an https link with a host, no
 * user info and at most 2048 characters.
 */
@Composable
fun ModelDownloadActionRow(
    model: JSONObject,
    isAdmin: Boolean,
    context: Context,
    manager: CloudDownloadManager,
    modelId: String,
    installed: List<InstalledModel>,
    downloadingIds: Set<String>,
    progress: Map<String, DownloadProgress>,
    onClose: () -> Unit,
    onError: (String) -> Unit,
    onExternal: (JSONObject) -> Unit,
) {
    val isInstalled = installed.any { it.modelId == modelId && it.version >= model.getInt("versionCode") }
    val disabled = !isAdmin && !model.optBoolean("enabled", true)
    UpdateScreens.DownloadButton(isInstalled && !disabled, modelId in downloadingIds, progress[modelId], if (isInstalled && disabled) "重新下载" else "在线下载") {
        runCatching { manager.enqueueDownload(model, "model") }
            .onSuccess { onClose() }
            .onFailure { onError(it.message ?: "下载失败，请重试") }
    }
    val url = model.optString("externalUrl")
    val safeUrl = runCatching { URI(url).let { it.scheme == "https" && !it.host.isNullOrBlank() && it.rawUserInfo == null } }.getOrDefault(false) && url.length <= 2048
    if (safeUrl) {
        OutlinedButton({ onExternal(model) }, Modifier.fillMaxWidth()) { Text("外部下载") }
    }
}
