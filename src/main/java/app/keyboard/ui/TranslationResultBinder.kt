/*
 * Runs one translation request and builds its result controls in the translation panel. In cloud
 * mode the text comes from the wordbook repository; otherwise it comes from the voice model
 * manager. If the request is still current, the text is shown and stored, and the translate button
 * is replaced with copy or fill-in actions. On failure a current request shows an error and a
 * retry label. In every case the translate button is re-enabled for a current request.
 */
package app.keyboard.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.cloud.TranslationPair
import app.cloud.WordbookRepository
import app.model.install.VoiceModelManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private suspend fun KeyboardPanels.translationResultBinder(
    translationMode: String,
    wordbook: WordbookRepository,
    input: String,
    languagesRef: Ref.ObjectRef<TranslationPair>,
    voiceModels: VoiceModelManager,
    translationRequestId: Int,
    translationResultText: TextView,
    translationResultSource: Ref.ObjectRef<String>,
    englishOnlyButton: GlyphView,
    translationPanel: LinearLayout,
    translateButton: TextView,
    replaceTarget: String?,
    strokeColor: Int,
) {
    try {
        // Any mode other than "cloud" is passed to voiceModels.activate unchanged, together with
        // the input.
        val translated = if (translationMode == "cloud") {
            val languages = languagesRef.element
            wordbook.translate(input, languages.from, languages.to)
        } else {
            voiceModels.activate(translationMode, input)
        }
        // A request whose id no longer equals generation has been overtaken, so it must not write
        // to the shared views. The finally block also leaves the button alone for such a request.
        if (translationRequestId != generation) return
        translationResultText.text = translated
        translationResultSource.element = translated
        // The English-only control shows only when the target is "en": for example, "zh" to "en"
        // shows it, and "en" to "zh" hides it.
        englishOnlyButton.visibility = if (languagesRef.element.to == "en") View.VISIBLE else View.GONE
        // The translate button is removed before the new controls are inserted at index 0, so they
        // become the panel's first child.
        translationPanel.removeView(translateButton)
        // With a replacement target, only a full-width copy button is added. Otherwise a row holds
        // a fill-in button that takes the spare width and a square 46dp clipboard button.
        if (replaceTarget != null) {
            translationPanel.addView(
                createButton("复制译文", DeferredAction(translated, this)),
                0,
                LinearLayout.LayoutParams(-1, dp(46)),
            )
        } else {
            val actions = createHorizontalLayout()
            actions.addView(
                createButton("填入输入框", DeferredAction(this, translated)),
                LinearLayout.LayoutParams(0, dp(46), 1f).apply { rightMargin = dp(8) },
            )
            val menuButton = GlyphView(service, "clipboard", palette.accent.toInt()).apply {
                contentDescription = "复制译文"
                background = GradientDrawable().apply {
                    setColor(palette.key.toInt())
                    cornerRadius = dp(10).toFloat()
                    setStroke(dp(1), strokeColor)
                }
                // The clipboard button passes the translated text to DispatchClickListener with
                // kind 1.
                setOnClickListener(DispatchClickListener(1, translated, this@translationResultBinder))
            }
            actions.addView(menuButton, LinearLayout.LayoutParams(dp(46), dp(46)))
            translationPanel.addView(actions, 0)
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally instead of showing as a
        // translation failure.
        throw error
    } catch (error: Exception) {
        // Errors from a stale request are dropped. A current one shows the message, or a fallback
        // when the message is null, and relabels the button for retry.
        if (translationRequestId == generation) {
            translationResultText.text = error.message ?: "翻译失败，请重试"
            translateButton.text = "重试翻译"
        }
    } finally {
        // This runs after success, failure and cancellation, so a current request always gets its
        // translate button back as enabled and fully opaque.
        if (translationRequestId == generation) {
            translateButton.isEnabled = true
            translateButton.alpha = 1f
        }
    }
}

/** The block that TranslateClickListener launches: one translation run. */
class TranslationResultBinder(
    val translationMode: String, val wordbook: WordbookRepository, val input: String, val languagesRef: Ref.ObjectRef<TranslationPair>,
    val voiceModels: VoiceModelManager, val translationRequestId: Int, val panels: KeyboardPanels, val translationResultText: TextView,
    val translationResultSource: Ref.ObjectRef<String>, val englishOnlyButton: GlyphView, val translationPanel: LinearLayout,
    val translateButton: TextView, val replaceTarget: String?, val strokeColor: Int, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = panels.translationResultBinder(
        translationMode, wordbook, input, languagesRef, voiceModels, translationRequestId, translationResultText,
        translationResultSource, englishOnlyButton, translationPanel, translateButton, replaceTarget, strokeColor,
    )
}
