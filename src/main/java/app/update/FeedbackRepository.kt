/*
 * Two Compose panels live here: one lists saved senses and filters them by a search query, and the
 * other handles local diagnostic logs and user feedback. The feedback panel keeps its form fields
 * per signed-in username and reloads past feedback whenever the session token changes or a retry
 * is requested. A load-generation counter is shared with LoadFeedback and is bumped before each
 * load and after each successful submit. Every export, share, clear and submit action goes through
 * the caller's `run` callback, and the caller's `busy` flag disables the controls meanwhile.
 */
package app.update

import app.cloud.WordbookRepository
import app.update.UpdateScreens.withFocusRelocation
import app.diagnostics.DiagnosticsManager
import app.lexicon.Sense
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray

@Composable fun SuggestionsPanel(words: List<Sense>, saved: Set<String>, query: String, onQuery: (String) -> Unit, onOpen: (Sense) -> Unit, onTry: () -> Unit) {
  // If two senses share an id, associateBy keeps the last one, and saved ids with no matching
  // sense are dropped by the next line.
  val byId = words.associateBy { it.id }
  val palette = saved.mapNotNull { byId[it] }
  // A blank query keeps every saved sense; word, gloss and definition match case-insensitively,
  // while zh matches case-sensitively, so the query "RUN" finds the word "run".
  val filtered = palette.filter { query.isBlank() || it.word.contains(query, true) || it.zh.contains(query) || it.gloss.contains(query, true) || it.definition.contains(query, true) }
  LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(28.dp, 10.dp, 28.dp, 10.dp)) {
    item { OutlinedTextField(query, onQuery, singleLine = true, modifier = Modifier.fillMaxWidth()) }
    // The label counts all resolved saved senses, not the filtered ones, and the button is hidden
    // when none resolve.
    if (palette.isNotEmpty()) item { TextButton(onTry) { Text(palette.size.toString()) } }
    items(filtered) { sense -> Text(sense.word, Modifier.fillMaxWidth().clickable { onOpen(sense) }) }
  }
}
@Composable fun FeedbackPanel(repo: WordbookRepository, busy: Boolean, run: (suspend () -> Unit) -> Unit, onError: (String) -> Unit, onLogin: () -> Unit) {
  val context = LocalContext.current
  val session by repo.sessionStore.session.collectAsState()
  val diagnostics = remember { DiagnosticsManager.getInstance(context) }
  // Keying on the username resets these saveable fields when the user changes across a restore.
  var body by rememberSaveable(session?.user?.username) { mutableStateOf("") }
  var includeDiagnostics by rememberSaveable(session?.user?.username) { mutableStateOf(false) }
  var subject by rememberSaveable(session?.user?.username) { mutableStateOf("") }
  var cachedError by rememberSaveable(session?.user?.username) { mutableStateOf("") }
  // This value has no key, so it survives the user change and lets the check below spot it during
  // recomposition.
  var rememberedLogin by rememberSaveable { mutableStateOf(session?.user?.username) }
  // Clears the form when the signed-in user changes.
  if (rememberedLogin != session?.user?.username) { rememberedLogin = session?.user?.username; body = ""; includeDiagnostics = false; subject = ""; cachedError = "" }
  val records = remember { mutableStateOf(JSONArray()) }
  val loadGenerationState = remember { mutableIntStateOf(0) }
  var loadGeneration by loadGenerationState
  var refreshTick by remember { mutableIntStateOf(0) }
  val loadFailedState = remember { mutableStateOf(false) }
  var loadFailed by loadFailedState
  var dialogMessage by remember { mutableStateOf<String?>(null) }
  // A null uri means the document picker was cancelled, so nothing is exported.
  val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri -> if (uri != null) run.invoke { diagnostics.exportTo(context, uri) } }
  // A change in the token or a retry tick cancels the running load and starts a new one.
  LaunchedEffect(session?.token, refreshTick) {
    ++loadGeneration
    // Signed out, LoadFeedback empties the list and makes no request.
    LoadFeedback(repo, onError, mutableStateOf(session), loadGenerationState, records, loadFailedState)
  }
  Text("诊断日志包含设备与显示设置、键盘状态和异常信息，不包含输入内容、候选词、剪贴板或账号凭据。", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
  Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    // If launching the picker throws, its message, or an empty string, goes to onError.
    OutlinedButton({ runCatching { exportLauncher.launch("diagnostics.txt") }.onFailure { onError(it.message.orEmpty()) } }, Modifier.weight(1f), enabled = !busy) { Text("导出本地诊断日志") }
    OutlinedButton({ run.invoke { diagnostics.share(context) } }, Modifier.weight(1f), enabled = !busy) { Text("分享诊断日志") }
  }
  // The text returned by clear() is stored here, and a non-null value opens the dialog at the end
  // of the panel.
  TextButton({ run.invoke { dialogMessage = diagnostics.clear() } }, enabled = !busy) { Text("清除本地诊断日志") }
  if (session == null) {
    Text("无需登录即可导出日志。登录后可提交反馈和诊断信息，并查看处理结果。", fontSize = 13.sp)
    Button(onLogin, enabled = !busy) { Text("登录") }
  } else {
    // The empty string is passed to onError before the tick is bumped, which restarts the load
    // effect.
    if (loadFailed) TextButton({ onError(""); refreshTick++ }, enabled = !busy) { Text("重新加载") }
    OutlinedTextField(body, { body = it }, Modifier.fillMaxWidth().withFocusRelocation(null), enabled = !busy, label = { Text("反馈内容") }, singleLine = false, maxLines = 6, minLines = 4)
    // The whole row handles toggling, and the Checkbox gets a null callback so a tap is not
    // handled twice.
    Row(Modifier.fillMaxWidth().toggleable(includeDiagnostics, !busy, Role.Checkbox) { includeDiagnostics = it }, verticalAlignment = Alignment.CenterVertically) {
      Checkbox(includeDiagnostics, null, enabled = !busy)
      Text("附带诊断日志", Modifier.weight(1f))
    }
    Text("勾选后，仅随本次反馈上传诊断日志。", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    Button(onClick = {
      run.invoke {
        // On success, the returned JSONArray replaces the shown records directly, without a
        // reload, and the form is reset.
        repo.submitFeedback(body, if (includeDiagnostics) diagnostics.runInBackground() else null).onSuccess {
          body = ""; includeDiagnostics = false; subject = ""; cachedError = ""
          records.value = it; loadFailed = false; loadGeneration++
        }.onFailure { cachedError = it.message.orEmpty(); onError(cachedError) }
      }
    }, modifier = Modifier.fillMaxWidth(), enabled = !busy && body.isNotBlank()) { Text(if (busy) "加载中..." else "提交") }
    for (index in 0 until records.value.length()) {
      // Each record must contain "body", which is read with getString, while "hasDiagnostics"
      // defaults to false and a blank "reply" shows the waiting placeholder.
      val item = records.value.getJSONObject(index)
      HorizontalDivider()
      Text(item.getString("body"), fontSize = 14.sp)
      if (item.optBoolean("hasDiagnostics")) Text("已附带诊断日志", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
      Text(item.optString("reply").ifBlank { "已收到，等待处理" }, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
  }
  // Both dismissing and confirming set the message back to null, which closes the dialog.
  if (dialogMessage != null) AlertDialog(onDismissRequest = { dialogMessage = null }, confirmButton = { TextButton({ dialogMessage = null }) { Text("确定") } }, title = { Text("诊断日志") }, text = { Text(dialogMessage.orEmpty()) })
}
