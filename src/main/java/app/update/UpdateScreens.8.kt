package app.update

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ItemCard(onClick: @Composable ColumnScope.() -> Unit) {
    // The lambda named onClick is the card's content and runs in ColumnScope. The card adds only
    // horizontal padding, so callers supply any vertical spacing.
    Surface(
        shape = RoundedCornerShape(22.dp),
        color = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
        ) {
            onClick()
        }
    }
}

@Composable
fun LabeledValueRow(title: String, value: String, detail: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the whole padded row responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            modifier = Modifier.width(42.dp),
            fontSize = 20.sp,
            fontFamily = FontFamily.Monospace,
            color = getTitleColor(),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(value, fontSize = 17.sp, color = getTextColor())
            Spacer(Modifier.height(5.dp))
            Text(
                detail,
                fontSize = 12.sp,
                color = getSecondaryTextColor()
            )
        }
        KindIcon("chevron", Modifier.size(17.dp), getSecondaryTextColor())
    }
    // Every row draws its own trailing divider, including the last one.
    HorizontalDivider(color = getDividerColor())
}

@Composable
fun VoiceSettingItem(
    item: ModelConfig,
    width: Boolean,
    onHeight: () -> Unit,
    onWidth: () -> Unit,
    gap: Boolean,
    content: (() -> Unit)?
) {
    val colors = MaterialTheme.colorScheme
    Column {
        // Clip comes before background and clickable, so both the fill and the ripple follow the
        // 12dp rounded corners. Padding comes last, so the click area includes the padded edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(if (width) colors.secondaryContainer else colors.background)
                .clickable(enabled = gap, role = Role.Button, onClick = onHeight)
                .semantics {
                    contentDescription = item.name
                    selected = width
                }
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val source = item.source
            // Leading element: a radio button when the item can be selected, otherwise the source icon.
            if (content != null) {
                // The radio button gets its own click handler, content, which is separate from the
                // row's onHeight.
                RadioButton(
                    selected = width,
                    onClick = content,
                    modifier = Modifier
                        .size(40.dp)
                        .semantics { contentDescription = item.name },
                    enabled = gap
                )
            } else {
                KindIcon(
                    source.kind,
                    Modifier.size(24.dp),
                    colors.primary
                )
            }
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    item.name,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.onBackground,
                )
                Text(
                    item.description,
                    modifier = Modifier.padding(top = 6.dp),
                    fontSize = 12.sp,
                    color = colors.onSurfaceVariant,
                )
            }
            // Only ModelSource.Voice items get the play button, and it calls onWidth rather than
            // onHeight.
            if (source == ModelSource.Voice) {
                IconButton(
                    onClick = onWidth,
                    modifier = Modifier
                        .size(48.dp)
                        .semantics { contentDescription = item.name },
                    enabled = gap
                ) {
                    KindIcon("play", Modifier.size(24.dp), colors.primary)
                }
            }
            Spacer(Modifier.width(6.dp))
            // Trailing status: enabled label when selected, chevron otherwise.
            Box(modifier = Modifier.width(42.dp), contentAlignment = Alignment.CenterEnd) {
                if (width) {
                    Text("已启用", fontSize = 11.sp, color = colors.primary)
                } else {
                    KindIcon("chevron", Modifier.size(17.dp), colors.onSurfaceVariant)
                }
            }
        }
        // A row with width set has a filled background and gets a 4dp gap instead of a divider.
        if (!width) {
            HorizontalDivider(color = colors.outlineVariant)
        } else {
            Spacer(Modifier.height(4.dp))
        }
    }
}
