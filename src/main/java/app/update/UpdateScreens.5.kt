package app.update

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lexicon.Sense

object UpdateScreens {
    @Composable
    fun SectionHeader(
        title: String,
        subtitle: String?,
        onAction: () -> Unit,
        trailingAction: (() -> Unit)?,
        horizontalPadding: Dp,
    ) {
        // When trailingAction is set, this branch returns early, so subtitle and onAction are
        // ignored. horizontalPadding is only applied here; the plain header below always uses
        // 28.dp.
        if (trailingAction != null) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding).height(62.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The back button is centred in the box while the title sits at the centre end.
                // Both are placed by their own align, so they can overlap on narrow widths.
                IconButton(
                    onClick = trailingAction,
                    modifier = Modifier.align(Alignment.Center).semantics { role = Role.Button },
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = getTitleColor(),
                    fontSize = 14.sp,
                )
            }
            return
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp).height(62.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = title,
                color = getTitleColor(),
                fontSize = if (title == "拾词") 24.sp else 27.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Serif,
            )
            // The weighted spacer takes the leftover width, which pushes the optional subtitle
            // button to the end of the row.
            Spacer(Modifier.weight(1f))
            if (subtitle != null) {
                TextButton(onClick = onAction) {
                    Text(text = subtitle)
                }
            }
        }
    }

    @Composable
    fun WordListContent(
        word: Sense,
        onOpen: (Sense) -> Unit,
        onSpeak: (Sense) -> Unit,
        onRefresh: () -> Unit,
        onTry: () -> Unit,
        scrollState: ScrollState,
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            WordListBody(word, onOpen, onSpeak, onRefresh, onTry, scrollState)
        }
    }

    @Composable
    fun KindIcon(kind: String, modifier: Modifier = Modifier.size(25.dp), tint: Color = getTitleColor()) {
        Canvas(modifier = modifier) {
            drawKindGlyph(kind, tint)
        }
    }

    /**
     * This always draws one straight segment, not a curve. Its width of 1.55 is in pixels, so it
     * does not scale with density.
     */
    fun DrawScope.drawCurve(color: Color, x0: Float, y0: Float, x1: Float, y1: Float) {
        drawLine(color, Offset(x0, y0), Offset(x1, y1), strokeWidth = 1.55f, cap = StrokeCap.Round)
    }

    // Points are given as consecutive x, y pairs.
    fun DrawScope.drawPolyline(color: Color, style: Stroke, vararg points: Float) {
        val path = Path().apply {
            moveTo(points[0], points[1])
            var i = 2
            while (i < points.size) {
                lineTo(points[i], points[i + 1])
                i += 2
            }
        }
        drawPath(path, color, style = style)
    }

    @Composable
    fun PageTabs(page: String, onPage: (String) -> Unit) {
        // The first value of each pair is the label, the content description and the value passed
        // to onPage. Selection compares page against it, so page must hold one of these labels,
        // not the second value. The second value only picks the glyph.
        val items = listOf("键盘" to "keyboard", "词本" to "book", "设置" to "settings")
        Column(
            modifier = Modifier
                .background(getSurfaceVariantColor())
                .navigationBarsPadding()
                .padding(horizontal = 28.dp),
        ) {
            HorizontalDivider(color = getDividerColor())
            // The width of 720.dp is coerced to the incoming constraints, so fillMaxWidth after it
            // fills at most 720.dp. On narrower screens the row takes the available width.
            Row(
                modifier = Modifier
                    .width(720.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                items.forEach { (key, icon) ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .semantics { contentDescription = key }
                            .clip(RoundedCornerShape(12.dp))
                            .clickable { onPage(key) }
                            .padding(vertical = 7.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        KindIcon(
                            kind = icon,
                            tint = if (page == key) getPrimaryColor() else getTextColor(),
                        )
                        Spacer(Modifier.height(5.dp))
                        Text(
                            text = key,
                            color = if (page == key) getPrimaryColor() else getTextColor(),
                            fontSize = 11.sp,
                        )
                        Spacer(Modifier.height(4.dp))
                        // Unselected tabs still draw a transparent dot, so every tab has the same
                        // height and the labels stay aligned.
                        Box(
                            Modifier
                                .size(4.dp)
                                .background(if (page == key) getPrimaryColor() else Color.Transparent, CircleShape),
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun SetupStepCard(
        checked: Boolean,
        selected: Boolean,
        onEnable: () -> Unit,
        onSelect: () -> Unit,
        onContinue: () -> Unit,
        onSkip: () -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 28.dp, top = 8.dp, end = 28.dp, bottom = 8.dp),
        ) {
            setupStepItems(checked, onEnable, selected, onSelect, onContinue, onSkip)
        }
    }

    @Composable
    fun PreferenceToggles(
        items: List<*>,
        haptics: Boolean,
        onHaptics: (Boolean) -> Unit,
        keySound: Boolean,
        onKeySound: (Boolean) -> Unit,
        reduced: Boolean,
        onReduced: (Boolean) -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 28.dp, top = 18.dp, end = 28.dp, bottom = 18.dp),
        ) {
            preferenceItems(items, haptics, onHaptics, keySound, onKeySound, reduced, onReduced)
        }
    }
}
