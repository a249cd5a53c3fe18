package app.update

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ColorMatrixColorFilter
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.AudioPlayer
import app.cloud.CloudService
import app.cloud.requestJson
import app.lexicon.CardQuery
import app.ui.StateSetter
import H.W1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal object UpdateScreens {
    // Keyboard theme selector list.
    @Composable
    fun SelectorList(selected: String, choose: (String) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            KeyboardPalettes.forEach { palette ->
                val selectedPalette = selected == palette.id
                Row(
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(palette.keyColor))
                        .border(if (selectedPalette) 2.dp else 0.dp, if (selectedPalette) Color(palette.accent) else Color.Transparent, RoundedCornerShape(16.dp))
                        .clickable { choose(palette.id) }
                        .padding(15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Miniature keyboard preview
                    Row(
                        Modifier.width(76.dp)
                            .height(46.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(Color(palette.keyboardColor))
                            .padding(5.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                    ) {
                        listOf("Q", "W", "E").forEach { key ->
                            Box(
                                Modifier.weight(1f)
                                    .fillMaxHeight()
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(Color(palette.keyColor)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(key, color = Color(palette.ink), fontSize = 13.sp)
                            }
                        }
                    }
                    Spacer(Modifier.width(14.dp))
                    Column(Modifier.weight(1f)) {
                        Text(palette.name, color = Color(palette.ink), fontWeight = FontWeight.SemiBold)
                        Text(palette.description, color = Color(palette.muted), fontSize = 11.sp)
                    }
                    if (selectedPalette) Text("使用中", color = Color(palette.accent), fontSize = 11.sp)
                }
            }
        }
    }

    @Composable
    fun ToggleRow(name: String, desc: String, checked: Boolean, change: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().heightIn(min = 70.dp), verticalAlignment = Alignment.CenterVertically) {
            KindIcon(desc)
            Spacer(Modifier.width(17.dp))
            Text(name, modifier = Modifier.weight(1f), color = getBorderColor(), fontSize = 16.sp)
            Switch(
                checked = checked,
                onCheckedChange = change,
                modifier = Modifier.semantics { contentDescription = name },
                colors = SwitchDefaults.colors(
                    checkedTrackColor = getSurfaceColor(),
                    uncheckedTrackColor = Color(0xFFD8D6DD),
                    uncheckedBorderColor = Color.Transparent,
                ),
            )
        }
        // The divider sits outside the Row, under every toggle, the last one included.
        HorizontalDivider(color = getDividerColor())
    }

    @Composable
    fun ExpandableItem(t: KeyboardPalette, enabled: Boolean = true) {
        // Each item starts collapsed, and the state resets when the item leaves composition.
        var expanded by remember { mutableStateOf(false) }
        ItemCard {
            Column(Modifier.fillMaxWidth().clickable(enabled = enabled) { expanded = !expanded }.padding(15.dp)) {
                Text(t.name)
                if (expanded) Text(t.description)
            }
        }
    }

    fun startRequest(
        scope: CoroutineScope, loading: MutableState<Boolean>, status: MutableState<String>,
        notify: (String) -> Unit,
    ) {
        // Ignores the call while a request is already loading. The flag is set before launching,
        // so a second call in the same frame also returns.
        if (loading.value) return
        loading.value = true
        // Clears any earlier status as the new request starts.
        status.value = ""
        scope.launch {
            }
    }

    fun launchLoad(scope: CoroutineScope, session: W1_2, token: String) {
        scope.launch {
            }
    }

    fun onSelect(
        keyboardHaptic: () -> Unit,
        audioPlayer: AudioPlayer,
        onOff: String,
        v: MutableState<String>,
        staged: MutableState<String?>,
        selected: MutableState<String>,
        it: String,
    ) {
        keyboardHaptic()
        v.value = it
        // Clears staged before handing it to play, so the previous selection's value is gone when
        // playback begins.
        staged.value = null
        audioPlayer.play(it, selected.value, onOff, CardQuery.Kind(7), StateSetter(staged, 15))
    }

    // Only dark themes get a filter; light themes draw unchanged.
    @Composable
    fun darkModeColorFilter(): ColorMatrixColorFilter? {
        // A background with luminance exactly 0.5 still counts as dark. Light backgrounds return
        // null so callers can skip the filter.
        if (MaterialTheme.colorScheme.background.luminance() > 0.5f) return null
        // Row-major 4x5 matrix: each of the first three rows builds one output channel from R, G
        // and B plus a constant offset. The fourth row passes alpha through unchanged.
        val matrix = floatArrayOf(
            -0.15945f, -0.5364f, -0.05415f, 0.0f, 220.5f,
            -0.13819f, -0.46488f, -0.04693f, 0.0f, 192.5f,
            -0.22323f, -0.75096f, -0.07581f, 0.0f, 302.5f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
        )
        return ColorMatrixColorFilter(ColorMatrix(matrix))
    }

    // Waits for the service, then asks for the latest release for this device's ABI.
    // A disabled release is returned only to admins, and nothing is returned if the login
    // changed while the request ran.
    suspend fun fetchLatestRelease(service: CloudService): JSONObject? {
        // Waits for the service to be ready so the login read next is the settled one.
        service.ready.join()
        val login = service.account.login.value
        // Any device whose SUPPORTED_ABIS lacks arm64-v8a is asked for the x86_64 build.
        val abi = if (!Build.SUPPORTED_ABIS.contains("arm64-v8a")) "x86_64" else "arm64-v8a"
        // For example, SDK 34 on an arm64 device gives
        // "/v1/releases/latest?versionCode=42&sdk=34&abi=arm64-v8a".
        val path = "/v1/releases/latest?versionCode=42&sdk=" + Build.VERSION.SDK_INT + "&abi=" + abi
        // A response that is not a JSON object makes this cast throw instead of returning null.
        val response = requestJson(service.http, path, token = login?.token) as JSONObject
        val release = response.optJSONObject("release")
        // The login read before the request must still be current. A release without an "enabled"
        // field counts as enabled.
        if (service.account.login.value == login &&
            (release == null || release.optBoolean("enabled", true) || login?.user?.role == "admin")
        ) {
            return release
        }
        return null
    }

    @Composable fun getOnSurfaceColor(): Color = MaterialTheme.colorScheme.background
    @Composable fun getSurfaceColor(): Color = MaterialTheme.colorScheme.primary
    @Composable fun getTextColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun getBorderColor(): Color = MaterialTheme.colorScheme.onBackground
    @Composable
    fun getDividerColor(): Color = MaterialTheme.colorScheme.outlineVariant
}
