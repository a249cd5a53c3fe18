/*
 * Runs one offline translation of user text with an installed Translation model. Input is
 * validated before any waiting. After job completes, and under the selection lock, the device,
 * model category and model parts are checked. The TranslateKit runtime is then initialized and a
 * zh-to-en translator is loaded from files in the model directory. The translator is closed after
 * each call, whether or not translation succeeds. OfflineTranslateTask exposes this as a suspend
 * function that takes a scope.
 */
package app.model.install

import android.os.Build
import io.github.marcosholgado.translatekit.ModelSpec
import io.github.marcosholgado.translatekit.TranslateKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

@Suppress("MagicNumber")
internal suspend fun VoiceModelManager.translateOffline(
    text: String,
    modelId: String,
): String =
    if (text.isBlank() ||
        text.length > 2_000 ||
        text.contains('\u0000')
    ) {
        throw IllegalArgumentException("请输入 1–2000 个字符")
    } else {
        job.join()
        selectionState.withLock {
            if (Build.VERSION.SDK_INT < 28 || Build.SUPPORTED_ABIS.firstOrNull() != "arm64-v8a") {
                throw IllegalStateException("此翻译引擎需要 Android 9 及以上的 ARM64 设备")
            } else {
                val spec = findSpec(modelId)
                require(spec.model.category == "Translation") { "当前资源不是翻译模型" }
                verifyParts(modelFile(spec), spec)
                check(Build.VERSION.SDK_INT >= 28) { "离线句译需要 Android 9 或更高版本" }
                val kit = TranslateKit
                kit.init(context)
                check(kit.isInitialized()) { "翻译运行时未安装" }
                val dir = modelFile(spec)
                val translator = kit.loadModel(
                    ModelSpec(
                        "zh",
                        "en",
                        File(dir, "model.zhen.intgemm.alphas.bin").path,
                        listOf(File(dir, "vocab.zhen.spm").path),
                        File(dir, "lex.50.50.zhen.s2t.bin").path,
                    ),
                )
                try {
                    val result = translator.translate(text, false).text
                    // Throws if the coroutine was cancelled during translation, so no result is
                    // returned; the finally block still closes the translator.
                    coroutineContext.ensureActive()
                    check(!result.isBlank()) { "未生成有效译文，请重试" }
                    result
                } finally {
                    translator.close()
                }
            }
        }
    }

/** The block VoiceModelManager.activate runs on the background dispatcher. */
internal class OfflineTranslateTask(
    private val manager: VoiceModelManager,
    private val text: String,
    private val modelId: String,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope) = manager.translateOffline(text, modelId)
}
