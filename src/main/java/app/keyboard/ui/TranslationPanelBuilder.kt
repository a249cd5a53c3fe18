/*
 * Builds the translation panel once local wordbook and model loading settle, choosing an engine
 * from installed local models plus a cloud option. The engine decides how the direction label
 * behaves and whether the action row shows a sign-in prompt or a start button. Shared refs pass
 * the language pair and result to click listeners, and slot is checked against generation.
 */
package app.keyboard.ui

import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.cloud.TranslationPair
import app.cloud.WordbookRepository
import app.lexicon.SettingsStore
import app.model.install.VoiceModelManager
import app.flags.ImportFlags
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import views.createHintText
import views.createTitleText

internal suspend fun KeyboardPanels.TranslationPanelBuilder(
    slot: Int, titleView: TextView, pairRef: Ref.ObjectRef<TranslationPair>, translationPair: TranslationPair?,
    directionView: TextView, actionRow: LinearLayout, sourceText: String, autoStart: Boolean, languageTag: String?,
    target: LinearLayout, iconView: GlyphView, resultRef: Ref.ObjectRef<Any?>, pickRow: LinearLayout,
    statusView: TextView, mode: Int,
) {
    val service = this.service
    val manager = VoiceModelManager.getInstance(service)
    val cache = WordbookRepository.getInstance(service)
    // A failure here only sets a status message; building continues so the cloud option stays
    // usable.
    try {
        cache.localWordbook.await()
        manager.job.join()
        // A cancelled model job fails this check and lands in the generic catch below.
        check(!manager.job.isCancelled)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        statusView.text = "本地资源暂不可用，仍可尝试云端翻译"
    }
    // Returns without touching any views when generation no longer equals slot after the waits.
    if (slot != generation) return

    val chooseScreenVisible: Boolean
    run {
        // Local models are offered only on Android 9 or later whose primary ABI is arm64-v8a.
        chooseScreenVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                Build.SUPPORTED_ABIS.getOrNull(0) == "arm64-v8a"
    }

    val isDirectionSelectionEnabled = chooseScreenVisible
    // 展示中的已装翻译模型（本地），供方式选择
    val localTranslationModels = if (isDirectionSelectionEnabled)
        manager.installed.value.filter { it.category == "Translation" }
    else emptyList()
    val modelOptions = buildList {
        localTranslationModels.forEach { local ->
            val name = local.displayName.substringBefore(' ')
            add(local.modelId to "$name · 本地")
        }
        // Cloud is always appended last, so the options list is never empty.
        add("cloud" to "云端（free）")
    }
    val persistedKey = SettingsStore.get(service).values.value["translationEngine"] as? String
    // Order: a persisted key still among the options, the installed model matching the active
    // voice, the first installed model, then cloud; a saved key for a removed model falls through.
    val engineKey = modelOptions
        .firstOrNull { it.first == persistedKey }?.first
        ?: localTranslationModels.firstOrNull { it.modelId == manager.activeVoice.value }?.modelId
        ?: localTranslationModels.firstOrNull()?.modelId
        ?: "cloud"
    // engineKey always comes from modelOptions, so first never throws here.
    titleView.text = modelOptions.first { it.first == engineKey }.second


    // 云端方式使用传入的语向，无效时取已保存的语向；本地方式不设语向。
    if (engineKey == "cloud") {
        val prefs = SettingsStore.get(service).values.value
        // Each candidate is kept only if translatable: the passed pair, then the saved from and to
        // with zh and en defaults, then a default pair.
        val persistedPair = translationPair
            ?.takeIf { it.isTranslatable }
            ?: TranslationPair(
                prefs["translationFrom"] as? String ?: "zh",
                prefs["translationTo"] as? String ?: "en",
            ).takeIf { it.isTranslatable }
            ?: TranslationPair()
        pairRef.element = persistedPair
        directionView.text = persistedPair.describe()
        directionView.setTextColor(palette.accent.toInt())
        directionView.contentDescription = "选择翻译方向"
        directionView.setOnClickListener(TranslationPopupOpener(
            this, directionView, pairRef as A2.ObjectRef, slot, languageTag, sourceText
        ))
    } else {
        pairRef.element = TranslationPair()
        directionView.text = pairRef.element.describe()
    }


    // 方式选择：标题可点。
    titleView.setOnClickListener(LanguageMenuOpener(
        this, titleView, ArrayList(modelOptions), engineKey, slot, languageTag, sourceText
    ))
    actionRow.removeAllViews()


    // 云端方式且无登录会话时，直接提供账号登录入口。
    if (engineKey == "cloud" && cache.sessionStore.session.value == null) {
        var guidance =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.SUPPORTED_ABIS.getOrNull(0) == "arm64-v8a") "也可安装本地模型，离线使用。"
            else "此设备可使用云端翻译。"
        target.addView(createVerticalLayout().apply {
            gravity = Gravity.CENTER
            setPadding(0, dp(10), 0, dp(6))
            addView(GlyphView(service, "model", palette.ink.toInt()), LinearLayout.LayoutParams(dp(42), dp(42)))
            addView(createTitleText("登录即可使用云端翻译", 15f).apply { gravity = Gravity.CENTER; typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL) })
            addView(createHintText(guidance).apply { gravity = Gravity.CENTER })
        })
        actionRow.addView(createHorizontalLayout().apply {
            addView(createButton("登录", MenuActionCallback(this@TranslationPanelBuilder, 3)),
                LinearLayout.LayoutParams(0, dp(46), 1f).apply { rightMargin = dp(8) })
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                Build.SUPPORTED_ABIS.getOrNull(0) == "arm64-v8a") {
                addView(createButton("安装本地模型", MenuActionCallback(this@TranslationPanelBuilder, 4)),
                    LinearLayout.LayoutParams(0, dp(46), 1f))
            }
        })
        return
    }


    // 没有待翻译的文本时不渲染“开始翻译”。
    if (sourceText.isBlank()) return


    val startButton = createButton("开始翻译", ImportFlags(7))
    actionRow.addView(startButton, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(46)))
    startButton.setOnClickListener(TranslateClickListener(
        iconView, resultRef, startButton, pickRow, statusView, this, engineKey, cache,
        sourceText, pairRef, manager, slot, actionRow, languageTag, mode
    ))
    // The listener is attached first, so performClick runs the same translation a tap would.
    if (autoStart) {
        startButton.performClick()
    }
}
