package panels

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.LinearLayout
import app.cloud.TranslationPair
import app.keyboard.ui.ActionClickListener2
import app.keyboard.ui.GlyphView
import app.keyboard.ui.KeyboardPanels
import app.keyboard.ui.SpeakClickListener
import app.keyboard.ui.TranslationPanelBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The keyboard's translation panel, and the copy action of its result. */
object PanelActions {
    /** Copies a translation to the clipboard (the "复制译文" buttons). */
    @JvmStatic
    fun selectText(panels: KeyboardPanels, text: String) {
        panels.service.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("译文", text))
        panels.onSwipe.l("已复制译文")
    }

    /**
     * Opens the translation panel for [sourceText]: engine and direction in the toolbar, the source text (a tap edits
     * it with the panel's own keyboard, TranslatePanel), then the result and its actions, which TranslationPanelBuilder
     * fills in. [pair] is the direction to use, null for the saved one; a [languageTag] result offers only a copy.
     */
    @JvmStatic
    @JvmOverloads
    fun applyValue(panels: KeyboardPanels, languageTag: String?, autoStart: Boolean, sourceText: String, pair: TranslationPair? = null) {
        val root = panels.createToolbar(null)
        val slot = panels.generation
        val pairRef = Ref.ObjectRef<TranslationPair>().apply { element = pair ?: TranslationPair() }
        val resultRef = Ref.ObjectRef<Any?>().apply { element = "" }
        val titleView = panels.createLabel("", 14f)
        val directionView = panels.createLabel("", 14f)
        val bar = root.getChildAt(0) as LinearLayout
        bar.addView(titleView, LinearLayout.LayoutParams(0, panels.dp(44), 1f))
        bar.addView(directionView, LinearLayout.LayoutParams(-2, panels.dp(44)))
        val body = panels.addScrollSection(root)
        val source = panels.createLabel(sourceText.ifBlank { "输入原文" }, 15f)
        source.contentDescription = "编辑翻译原文"
        source.setOnClickListener(ActionClickListener2(slot, panels, sourceText, pairRef as A2.x_2, languageTag))
        val pickRow = panels.createHorizontalLayout().apply { visibility = View.GONE }
        val statusView = panels.createLabel("", 16f)
        val iconView = GlyphView(panels.service, "sound", panels.palette.accent.toInt())
        iconView.contentDescription = "朗读译文"
        iconView.visibility = View.GONE
        iconView.setOnClickListener(SpeakClickListener(slot, panels, resultRef))
        val target = panels.createVerticalLayout()
        val actionRow = panels.createVerticalLayout()
        body.addView(source)
        body.addView(pickRow)
        body.addView(statusView)
        body.addView(iconView, LinearLayout.LayoutParams(panels.dp(44), panels.dp(44)))
        body.addView(target)
        body.addView(actionRow)
        val strokeColor = (panels.palette.muted.toInt() and 0xffffff) or 0x33000000
        panels.pendingCancel = panels.scope.launch {
            panels.TranslationPanelBuilder(slot, titleView, pairRef, pair, directionView, actionRow, sourceText, autoStart,
                languageTag, target, iconView, resultRef, pickRow, statusView, strokeColor)
        }
    }
}
