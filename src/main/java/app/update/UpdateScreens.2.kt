@file:JvmName("UpdateScreens")

package app.update

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun readBooleanState(state: MutableState<Boolean>): Boolean =
    state.value

fun readBooleanStateAlt(state: State<Boolean>): Boolean =
    state.value

// Starts playback only when nothing is playing or loading yet.
fun startPlaybackIfIdle(
    scope: CoroutineScope,
    playing: MutableState<Boolean>,
    loading: State<Boolean>,
    error: MutableState<String?>,
    snackbarHostState: SnackbarHostState,
    onPlay: (CoroutineScope) -> Unit
) {
    // Setting playing before the launch makes a second call in the same frame see it as true and
    // do nothing, so onPlay never runs twice at once.
    if (!readBooleanState(playing) && !readBooleanStateAlt(loading)) {
        playing.value = true
        // Clears the previous failure so a stale message is not kept while the new attempt runs.
        error.value = null
        scope.launch {
            try {
                // onPlay gets the caller's scope, not the scope of this launched coroutine.
                onPlay(scope)
            } catch (e: Exception) {
                // A null message leaves error null and shows a snackbar with empty text.
                error.value = e.message
                snackbarHostState.showSnackbar(e.message.orEmpty())
            } finally {
                // The flag is reset whether onPlay returns or throws, so a failure does not block
                // later starts.
                playing.value = false
            }
        }
    }
}

@Composable
fun LicenseRow(click: () -> Unit) {
    // The 48dp minimum height keeps the row at least the Material minimum touch target.
    Row(
        Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = click),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("开源许可", Modifier.weight(1f))
        Text("查看", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
    }
}

@Composable
fun EngineItemRow(x: SettingsRow) {
    Row(
        Modifier.fillMaxWidth().heightIn(min = 70.dp).clickable(onClick = x.action),
        verticalAlignment = Alignment.CenterVertically
    ) {
        KindIcon(x.iconKind)
        Spacer(Modifier.width(17.dp))
        Text(x.title, Modifier.weight(1f), color = getTitleColor(), fontSize = 16.sp)
        Text(x.value, color = getTextColor(), fontSize = 12.sp)
        Spacer(Modifier.width(10.dp))
        KindIcon("chevron", Modifier.size(17.dp), getTextColor())
    }
    // Every row draws its own divider below it, the last one included.
    HorizontalDivider(color = getDividerColor())
}

@Composable
fun ApplyViewState(enabled: Boolean) {
    val currentView = LocalView.current
    // Re-applied after every successful composition.
    SideEffect {
        currentView.keepScreenOn = enabled
    }
}

@Composable
fun TitledDialog(title: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontSize = 25.sp, fontFamily = FontFamily.Serif)
        // The title doubles as the close button's spoken label.
        IconButton(onClick = onClose, modifier = Modifier.semantics { contentDescription = title }) {
            KindIcon("close")
        }
    }
}

@Composable
fun EngineSwitchRow(
    checked: Boolean,
    subtitle: String,
    enabled: Boolean,
    onSelect: () -> Unit,
    onOpenSettings: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (checked) colorScheme.secondaryContainer else colorScheme.background)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = if (checked) onOpenSettings else onSelect
            )
            .padding(horizontal = 14.dp, vertical = 21.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = checked,
            onClick = onSelect,
            modifier = Modifier.size(40.dp).semantics { role = Role.RadioButton },
            enabled = enabled
        )
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
            Text(
                "系统发音",
                color = colorScheme.onBackground,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                if (checked) subtitle else "使用设备已安装的英语音色",
                Modifier.padding(top = 6.dp),
                color = colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
        // Settings can only be opened for the chosen engine.
        TextButton(onClick = onOpenSettings, enabled = enabled && checked) {
            Text("设置", color = if (checked) colorScheme.primary else colorScheme.outline)
        }
    }
    // Only an unchosen row gets a divider; the chosen row's rounded background is followed by a
    // 4dp gap instead.
    if (!checked) {
        HorizontalDivider(color = colorScheme.outlineVariant)
    } else {
        Spacer(Modifier.height(4.dp))
    }
}
