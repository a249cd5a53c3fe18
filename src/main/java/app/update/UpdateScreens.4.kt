package app.update

import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.cloud.CloudDownloadManager
import app.cloud.DownloadPhase
import app.cloud.WordbookRepository
import app.lexicon.SettingsStore
import java.io.File
import org.json.JSONObject

val editorialDarkTheme = KeyboardPalette(
    id = "editorial-dark",
    name = "夜色柔紫",
    previewText = "",
    surface      = 0xFF211E28L,
    panel        = 0xFF2B2734L,
    key          = 0xFFF3EFF8L,
    accent       = 0xFFBEB4CDL,
    candidateWord = 0xFFB6A0EFL,
    forceDark    = true
)

@Composable
fun Modifier.withFocusRelocation(
    relocationToken: Boolean? = null
): Modifier {
    // Remembered so the same requester stays attached to this modifier across recompositions.
    val actualTarget = remember { BringIntoViewRequester() }
    val hostView = LocalView.current
    val ownedRelocation = remember { mutableStateOf(false) }
    val attempt = remember { mutableIntStateOf(0) }
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // Every layout pass of the host view bumps the counter so the relocation below is retried.
    DisposableEffect(hostView) {
        // The counter is a key of the effect below, so each layout pass relaunches it and cancels
        // any scroll still in progress.
        val listener = ViewTreeObserver.OnGlobalLayoutListener { attempt.intValue++ }
        hostView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Runs on dispose or when the host view changes; otherwise the old view would keep bumping
        // the counter.
        onDispose { hostView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // A non-null token overrides focus tracking; null means relocation follows this element's own
    // focus.
    val relocationActive = relocationToken ?: ownedRelocation.value
    // Bring the field back into view whenever the IME inset or the layout changes while active.
    LaunchedEffect(relocationActive, imeBottom, attempt.intValue) {
        // Reads the current state when the effect starts rather than the captured key, so focus
        // lost before launch skips the scroll.
        if (relocationToken ?: ownedRelocation.value) {
            actualTarget.bringIntoView()
        }
    }
    return this.bringIntoViewRequester(actualTarget).onFocusChanged {
        ownedRelocation.value = it.isFocused
    }
}

@Composable
fun imeSettingsPanel(
    colors: KeyboardPalette, isDownloading: Boolean, isDownloaded: Boolean,
    openImeSettings: () -> Unit, picker: () -> Unit
) {
    ItemCard {
        ContentLambda(isDownloaded, colors, isDownloading, openImeSettings, picker)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsDialog(
    settings: SettingsHolder,
    colors: @Composable () -> Unit,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The cast throws if the store is not a SettingsStore.
    val state by (settings.store as SettingsStore).values.collectAsState()
    // A missing or non-Int value falls back to 100, then is clamped: 800 becomes 500 and -5
    // becomes 0.
    val clipboardLimit = (state["clipboardLimit"] as? Int ?: 100).coerceIn(0, 500)

    val confirmClipboard = remember { mutableStateOf(false) }
    val pendingClipboard = remember { mutableStateOf<Boolean?>(null) }
    val permissionBusy = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = dismiss) {
        ClipboardSheetContent(
            colors = colors, clipboardLimit = clipboardLimit,
            scope = scope, settings = settings, context = context,
            pendingClipboard = confirmClipboard,
            verifiedClipboardClipLimit = pendingClipboard,
            permissionBusy = permissionBusy
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun versionDialog(version: String, onClose: () -> Unit) {
    val context = LocalContext.current
    val repo = remember { WordbookRepository.getInstance(context) }
    // Keyed on the version, so a new version resets the text while the same one survives
    // configuration changes.
    val versionText = rememberSaveable(version) { mutableStateOf(version) }
    val expanded = rememberSaveable { mutableStateOf(false) }
    val session = repo.account.session.collectAsState()
    val scope = rememberCoroutineScope()
    val confirmDeleteItem = remember { mutableStateOf("") }
    val deleting = remember { mutableStateOf(false) }
    // Opens the sheet fully instead of stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onClose,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background
    ) {
        VersionSheetContent(
            onClose, scope, repo, versionText, expanded, context, confirmDeleteItem, session, deleting
        )
    }
}

@Suppress("LongMethod")
@Composable
fun updateCard(item: JSONObject, onError: (String) -> Unit) {
    val context = LocalContext.current
    val session by WordbookRepository.getInstance(context).account.session.collectAsState()
    // 草稿版本（enabled=false）只对管理员显示。
    if (item.optBoolean("enabled", true) || session?.user?.role == "admin") {
        val downloader = remember { CloudDownloadManager.getInstance(context) }
        val models by downloader.modelStatus.collectAsState()
        val skins by downloader.skinStatus.collectAsState()
        val apk by downloader.apkStatus.collectAsState()
        val apkPath = downloader.readyApkState.collectAsState().value.path
        val lifecycleOwner = LocalLifecycleOwner.current
        // Rebinds whenever the lifecycle owner or the manager instance changes.
        LaunchedEffect(lifecycleOwner, downloader) { downloader.bindLifecycle(lifecycleOwner) }

        // getString throws when "id" or "version" is missing. Once a ready path exists,
        // "versionCode", "sha256" and "bytes" are required too.
        val id = item.getString("id")
        // 已下载的安装包只有在记录的路径、版本号、SHA-256 和大小都与本条目一致时才可直接安装。
        val hasVerifiedReadyApk = if (apkPath != null) {
            val versionCode = item.getInt("versionCode")
            val sha256 = item.getString("sha256")
            val bytes = item.getLong("bytes")
            // This is a snapshot of the preferences taken at composition. It is refreshed only
            // when a collected state recomposes this card.
            val all = downloader.prefs.all
            val readyPath = downloader.readyApkPath.value
            if (readyPath != null) {
                // The stored version must be a boxed Int with the same value. A Long holding the
                // same number does not compare equal.
                if (downloader.hasReadyApkRecord(all) && all["ready-apk"] == readyPath &&
                    all["ready-apk-version"] == versionCode
                ) {
                    // Hex digests match regardless of letter case.
                    val readySha256 = all["ready-apk-sha256"] as? String
                    // The file checks run after the cheaper preference checks and catch a file
                    // that was deleted or truncated since it was recorded.
                    readySha256 != null && readySha256.equals(sha256, ignoreCase = true) &&
                        File(readyPath).isFile && File(readyPath).length() == bytes
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
        val downloaded = id in models
        val skinState = skins[id]
        val isDraft = !item.optBoolean("enabled", true)

        val name = item.getString("version")
        Text(
            "新版本 $name" + if (isDraft) "（草稿版）" else "",
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            item.optString("notes"), fontSize = 13.sp
        )
        when {
            // Branch order matters: a verified package always wins over the retry and the normal
            // download buttons.
            hasVerifiedReadyApk -> Button(
                onClick = {
                    downloader.installReadyApk(context, item, onError)
                }, modifier = Modifier.fillMaxWidth(),
            ) { Text("立即安装") }
            skinState?.phase == DownloadPhase.Failed -> Button(
                onClick = {
                    requestApkOrReportError(onError, downloader, item)
                }, modifier = Modifier.fillMaxWidth(),
            ) { Text("重试下载安装包") }
            else -> key(id) {
                DownloadButton(false, downloaded, skinState, "内置下载") {
                    requestApkOrReportError(onError, downloader, item)
                }
            }
        }
        // 下载状态提示，安装包已就绪时不显示。
        val hint = apk
        if (!hint.isBlank() && !hasVerifiedReadyApk) {
            Text(hint, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
        // 外链下载只接受 https 链接，其他链接让按钮不可用。
        val externalUrl = item.optString("externalUrl").ifBlank {
            if (!item.optBoolean("enabled", true)) item.optString("url") else ""
        }
        val trustedExternalUrl = externalUrl.startsWith("https://")
        OutlinedButton(
            onClick = {
                context.openUrl(externalUrl, item, onError)
            }, modifier = Modifier.fillMaxWidth(), enabled = trustedExternalUrl
        ) {
            Text("使用浏览器下载")
        }
    }
}

fun requestApkOrReportError(
    editionInfo: (String) -> Unit, downloader: CloudDownloadManager,
    item: JSONObject
) {
    // Clears any earlier error before the attempt. A failure with a null message reports an empty
    // string.
    editionInfo("")
    runCatching { downloader.prepareApk(item, "apk") }.onFailure {
        editionInfo(it.message.orEmpty())
    }
}

@Composable
fun updateBanner(hasApiKey: Boolean) {
    val context = LocalContext.current
    val repo = remember { WordbookRepository.getInstance(context) }
    val session by repo.account.session.collectAsState()
    val apkFile = remember { mutableStateOf<JSONObject?>(null) }
    val message = remember { mutableStateOf("") }
    val apkDownloader = remember { CloudDownloadManager.getInstance(context) }
    val apkPath = apkDownloader.readyApkState.collectAsState().value.path
    // Computed on every composition, not collected as state.
    val hasVerifiedReadyApk = apkDownloader.hasVerifiedReadyApk()
    // Records the ready path whose dialog was already answered, so that path is not offered again
    // while a new path is.
    val lastShownApkPath = remember { mutableStateOf<String?>(null) }
    // Checks again whenever the session changes.
    LaunchedEffect(session) {
        checkForUpdate(repo, apkDownloader, apkFile, message)
    }
    if (hasApiKey && apkFile.value != null) {
        AlertDialog(
            onDismissRequest = {
                lastShownApkPath.value = apkPath
                apkFile.value = null
            },
            confirmButton = { UpdateConfirmButton(apkPath, lastShownApkPath, apkFile) },
            title = { Text("发现新版本") },
            text = { UpdateNotes(apkFile, message) }
        )
    }
    // The ready-package dialog only appears when no update dialog is open.
    if (hasApiKey && apkFile.value == null && apkPath != null &&
        !apkPath.equals(lastShownApkPath.value) && hasVerifiedReadyApk) {
        AlertDialog(
            onDismissRequest = { lastShownApkPath.value = apkPath },
            confirmButton = {
                InstallReadyApkButton(message, lastShownApkPath, context, apkDownloader, apkPath)
            },
            dismissButton = { LaterButton(apkPath, lastShownApkPath) },
            title = { Text("安装包已就绪") },
            text = { Text("新版本安装包已下载，是否现在安装？") }
        )
    }
}
