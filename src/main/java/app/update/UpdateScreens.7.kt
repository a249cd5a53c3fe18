package app.update

import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

val editorialPalette = KeyboardPalette("editorial", "纸页柔紫", "", 0xFFFAF9F6L, 0xFFFAF9F6L, 0xFF302D38L, 0xFF716B78L, 0xFF7965B0L, false)

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun ModelListContent(filter: String = "all") {
    val context = LocalContext.current
    val repository = remember { app.cloud.WordbookRepository.getInstance(context) }
    val session by repository.sessionStore.flow.collectAsState()
    val modelManager = remember { app.model.install.VoiceModelManager.getInstance(context) }
    val downloadManager = remember { app.cloud.CloudDownloadManager.getInstance(context) }
    // Kept as State instead of a delegate because isVersionInstalled reads it directly.
    val localModels = modelManager.installed.collectAsState()
    val cloudReady by downloadManager.readyModelIds.collectAsState()
    val message by downloadManager.message.collectAsState()
    val cloudModels by downloadManager.modelStatus.collectAsState()
    val ownerLifecycle = androidx.compose.ui.platform.LocalLifecycleOwner.current
    // refreshRepository runs each time the screen reaches STARTED and is cancelled when it stops,
    // so returning to the screen refreshes download state.
    LaunchedEffect(ownerLifecycle, downloadManager) {
        ownerLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            downloadManager.refreshRepository()
        }
    }
    var models by remember { mutableStateOf<List<JSONObject>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf("") }
    var reloadKey by remember { mutableIntStateOf(0) }
    // Keyed on filter, so a new filter argument resets the chip, while a configuration change
    // keeps the user's choice.
    var category by rememberSaveable(filter) { mutableStateOf(filter) }
    var selected by remember { mutableStateOf<JSONObject?>(null) }
    var downloadExternal by remember { mutableStateOf<JSONObject?>(null) }
    val scope = rememberCoroutineScope()
    // Reruns on manual refresh and whenever the session token changes, so logging in or out
    // rebuilds the catalog. Admin models are only requested with a valid cloud session.
    LaunchedEffect(reloadKey, session?.token) {
        loading = true
        error = ""
        // Any failure from the admin fetch or the merge is reported in error. models is only
        // assigned on success, so the previous list stays visible.
        runCatching {
            val catalog = app.model.ModelMarketPlanner.merge(
                downloadManager.modelStatus.value,
                if (repository.hasValidCloudSession()) withContext(Dispatchers.IO) { repository.adminModels() } else emptyList(),
                modelManager.installed.value,
            ).filterNot(app.model.ModelMarketPlanner::isExplicitlyUnavailable)
            models = catalog
        }.onFailure { error = it.message ?: "模型市场暂不可用" }
        // Reached on both success and failure, so the refresh button is always re-enabled.
        loading = false
    }
    // Drafts (disabled entries) are only shown to admins.
    val isAdmin = session?.user?.role == "admin"
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("下载市场", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            // Disabled while loading so repeated taps cannot keep restarting the load effect.
            TextButton(onClick = { reloadKey++ }, enabled = !loading) {
                Icon(Icons.Outlined.Refresh, contentDescription = "刷新")
            }
        }
        Text("下载后留在本机，随时可用。", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val categories = listOf("all" to "全部模型", "voice_model" to "语音模型", "expression_pack" to "表情资源")
            categories.forEach { (key, label) ->
                FilterChip(selected = category == key, onClick = { category = key }, label = { Text(label) })
            }
        }
        if (message.isNotBlank()) {
            Text(message, color = MaterialTheme.colorScheme.primary, fontSize = 13.sp)
        }
        if (error.isNotBlank()) {
            Text(error, color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
        }
        if (loading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // Entries without an "enabled" flag count as enabled. The category must match exactly
        // unless "all" is chosen.
        val visibleModels = models.filter { (it.optBoolean("enabled", true) || isAdmin) && (category == "all" || it.optString("category") == category) }
        // The empty message is suppressed while loading or after an error, so only one state is
        // shown.
        if (!loading && visibleModels.isEmpty() && error.isBlank()) {
            Text("暂无适用于当前设备的模型", Modifier.padding(vertical = 32.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        visibleModels.forEach { item ->
            val modelId = item.getString("id")
            val installedVersion = isVersionInstalled(localModels, item)
            Row(Modifier.fillMaxWidth().clickable { selected = item }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(item.getString("name"), style = MaterialTheme.typography.titleMedium)
                    if (!item.optBoolean("enabled", true)) Text("草稿", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
                    Text("${Formatter.formatFileSize(context, item.getLong("bytes"))} · v${item.getString("version")}", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    item.optString("notes").takeIf(String::isNotBlank)?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis) }
                }
                TextButton(onClick = { selected = item }) {
                    DownloadStatusButton(installedVersion, modelId, cloudReady, cloudModels)
                }
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        }
    }
    // Re-checks draft visibility rather than trusting selected, so losing the admin role hides an
    // open draft sheet even though selected is not cleared.
    val sheetModel = selected?.takeIf { it.optBoolean("enabled", true) || isAdmin }
    if (sheetModel != null) {
        ModalBottomSheet(onDismissRequest = { selected = null }, containerColor = MaterialTheme.colorScheme.background) {
            val modelId = sheetModel.getString("id")
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 18.dp), verticalArrangement = Arrangement.spacedBy(11.dp)) {
                Text(sheetModel.getString("name"), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                Text(listOf(Formatter.formatFileSize(context, sheetModel.getLong("bytes")), "v${sheetModel.getString("version")}", if (isVersionInstalled(localModels, sheetModel)) "已下载" else "未下载", if (sheetModel.optBoolean("enabled", true)) "已启用" else "草稿").joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                sheetModel.optString("notes").takeIf(String::isNotBlank)?.let { Text(it, maxLines = 2, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp) }
                app.keyboard.ModelDownloadActionRow(sheetModel, isAdmin, context, downloadManager, modelId, localModels.value, cloudReady, cloudModels, { selected = null }, { error = it }, { downloadExternal = it })
            }
        }
    }
    // Same gate as the sheet, so a draft's external dialog also disappears if admin rights are
    // lost.
    val externalModel = downloadExternal?.takeIf { it.optBoolean("enabled", true) || isAdmin }
    if (externalModel != null) {
        // An entry reaching this dialog must have "externalUrl", which is also shown to the user
        // before continuing.
        val externalUrl = externalModel.getString("externalUrl")
        AlertDialog(
            onDismissRequest = { downloadExternal = null },
            confirmButton = {
                TextButton(onClick = {
                    downloadExternal = null
                    selected = null
                    scope.launch {
                        runCatching { repository.openExternalDownload(context, externalUrl, externalModel) }
                            .onFailure { error = it.message.orEmpty() }
                    }
                }) { Text("继续") }
            },
            dismissButton = {
                TextButton(onClick = { downloadExternal = null }) { Text("取消") }
            },
            title = { Text("外部下载") },
            text = { Text(externalUrl) },
        )
    }
}

/**
 * Installed means a local record with the same id whose version is at least the catalog
 * versionCode. With local 5, catalog 4 or 5 counts as installed, while catalog 6 shows as not
 * downloaded. Missing "id" or "versionCode" throws.
 */
fun isVersionInstalled(installed: State<List<app.model.install.InstalledModel>>, item: JSONObject): Boolean = installed.value.any { it.modelId == item.getString("id") && it.version >= item.getInt("versionCode") }
