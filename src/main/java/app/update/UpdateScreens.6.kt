package app.update

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.SettingsHolder
import app.cloud.DownloadProgress

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToastDialog(settings: SettingsHolder, theme: ThemeColors, toast: (String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color(theme.background),
    ) {
        SettingsContent(settings)
    }
}

@Composable
fun SettingsContent(settings: SettingsHolder) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(18.dp)) {
        // 表达难度
        val difficulty = settings.reader.getString("difficulty", "simple")
        // Each option change writes its key, stamps the current time, resets the reader, then
        // clears the corpus. Keep this same order in every section.
        OptionSection(
            "表达难度",
            listOf(
                "any" to "不限",
                "simple" to "简单",
                "intermediate" to "提高",
                "advanced" to "进阶",
            ),
            selected = difficulty,
            onSelect = { SettingsReader.edit(settings.ctx) { putString("difficulty", it) }; settings.update(System.currentTimeMillis()); settings.reader.reset(); settings.repository.clearCorpus() },
        )

        // 目标词表
        val level = settings.reader.getString("level", "simple")
        // Without a stored wordbook, the default comes from "level". "simple" and "random" give ""
        // (no limit). Any other level is reused as the wordbook key, e.g. level "cet6" gives
        // wordbook "cet6".
        val wordbook = settings.reader.getString("wordbook", if (level in listOf("simple", "random")) "" else level)
        val customChips = buildList {
            add("cet4" to "四级")
            add("cet6" to "六级")
            add("ky" to "考研")
            add("toefl" to "托福")
            add("ielts" to "雅思")
            add("saved" to "收藏词本")
            // The imported-book chip appears only when a book name is set. If "custom" is stored
            // but the name is blank, no chip shows as selected.
            if (!settings.reader.getString("customBookName", "").isNullOrBlank()) {
                add("custom" to "导入词书")
            }
        }
        OptionSection(
            "目标词表",
            listOf("" to "不限") + customChips,
            selected = wordbook,
            onSelect = { SettingsReader.edit(settings.ctx) { putString("wordbook", it) }; settings.update(System.currentTimeMillis()); settings.reader.reset(); settings.repository.clearCorpus() },
        )

        // 推荐方式
        val strategy = settings.reader.getString("strategy", if (settings.reader.getString("level", "simple") == "random") "random" else "stable")
        OptionSection(
            "推荐方式",
            listOf(
                "stable" to "固定优先",
                "random" to "随机显示",
            ),
            selected = strategy,
            onSelect = { SettingsReader.edit(settings.ctx) { putString("strategy", it) }; settings.update(System.currentTimeMillis()); settings.reader.reset(); settings.repository.clearCorpus() },
        )

        // 收藏偏好
        val preferSaved = settings.reader.getBoolean("preferSaved", false)
        // The whole row is the toggle target with the Switch role. Its minimum height of 52 dp
        // keeps the tap area large.
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .toggleable(value = preferSaved, role = Role.Switch, onValueChange = {
                    SettingsReader.edit(settings.ctx) { putBoolean("preferSaved", it) }
                    settings.update(System.currentTimeMillis()); settings.reader.reset(); settings.repository.clearCorpus()
                }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("优先收藏词", Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            // The whole row handles the toggle, so the switch itself takes no clicks.
            Switch(checked = settings.reader.getBoolean("preferSaved", false), onCheckedChange = null)
        }
        Text(
            "一个中文词可能对应多个英语表达。你可以设置难度、目标词表和收藏偏好，决定优先显示哪些表达。条件相同时，可固定排序或随机显示；没有符合设置的表达时，仍会显示这个中文词的其他英文对应。这些设置只影响英语提示，不改变中文候选。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            lineHeight = 22.sp,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun OptionSection(
    title: String,
    options: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, fontWeight = FontWeight.Black, fontSize = 14.sp)
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Selection compares by value, so a stored value outside the list highlights no chip.
            options.forEach { (value, label) ->
                FilterChip(
                    selected = value == selected,
                    onClick = { onSelect(value) },
                    label = { Text(label) },
                )
            }
        }
    }
}

@Composable
fun SectionHeader(title: String, subtitle: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        // The subtitle gets 1.5 times the title's width and is right-aligned.
        Text(subtitle, Modifier.weight(1.5f), color = MaterialTheme.colorScheme.onBackground, fontSize = 13.sp, textAlign = TextAlign.End)
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
}

@Composable
fun DownloadButton(
    canInstall: Boolean,
    downloading: Boolean,
    progress: DownloadProgress?,
    text: String,
    onClick: () -> Unit,
) {
    // The progress bar appears only while a download runs and install is not yet possible. In
    // every other state the plain button is shown.
    if (canInstall || !downloading) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            enabled = !canInstall,
        ) {
            Text(text)
        }
        return
    }
    // A null progress draws an empty bar with the waiting label.
    val fraction = progress?.progressFraction ?: 0f
    val animatedFraction by animateFloatAsState(fraction, animationSpec = tween(250))
    val colors = MaterialTheme.colorScheme
    val status = progress?.statusText ?: "等待下载"
    Box(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clip(MaterialTheme.shapes.extraLarge)
            .background(colors.primaryContainer)
            .drawBehind { drawRect(colors.primary, size = Size(size.width * animatedFraction, size.height)) }
            .semantics(mergeDescendants = true) { progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f) },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            status,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            color = colors.onPrimaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
        // Same label again, drawn only over the filled part of the bar.
        Text(
            status,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .drawWithContent {
                    // Clipping at the same x as the fill means this onPrimary copy shows only over
                    // the filled part. At 40% of a 300 px bar, both cut off at 120 px, so the
                    // label switches colour exactly at the fill edge.
                    clipRect(right = size.width * animatedFraction) { this@drawWithContent.drawContent() }
                }
                .clearAndSetSemantics { },
            color = colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
