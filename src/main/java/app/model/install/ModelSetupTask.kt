/*
 * Validates and selects an installed model, or clears its category's selection, under the
 * manager's selection lock. With skipCheck true, the model is checked (device support for
 * Translation, part verification, a test synthesis for Voice) and then saved as selected. With
 * skipCheck false, null is saved for its category. ModelSetupTask passes its enable flag as
 * skipCheck.
 */
package app.model.install

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

@Suppress("MagicNumber", "ReturnCount")
internal suspend fun VoiceModelManager.setupModel(
    modelId: String,
    skipCheck: Boolean,
) {
    // Setup waits for job to complete before it takes the lock.
    job.join()
    selectionState.withLock {
        require(installed.value.any { it.modelId == modelId }) {
            "模型已移除，请刷新列表"
        }
        val spec = findSpec(modelId)
        val model = spec.model
        if (skipCheck) {
            val category = model.category
            if (category == "Translation") {
                check(Build.VERSION.SDK_INT >= 28 && Build.SUPPORTED_ABIS.firstOrNull() == "arm64-v8a") {
                    "此翻译引擎需要 Android 9 及以上的 ARM64 设备"
                }
            }
            verifyParts(modelFile(spec), spec)
            if (category == "Voice") {
                // A short test synthesis must produce at least one non-silent sample.
                val samples = synthesize(modelFile(spec), "Hello.", model)
                check(samples.any { it != 0.toShort() })
            }
        }
        if (!skipCheck) {
            // When clearing, a model that is neither the active voice nor the active translation
            // returns here without saving anything.
            if (activeVoice.value != modelId && activeTranslation.value != modelId) return
        }
        saveSelection(if (skipCheck) modelId else null, spec.model.category)
    }
}

/** Runs setupModel in the caller's scope; `enable` is setupModel's skipCheck. */
class ModelSetupTask(
    private val manager: VoiceModelManager,
    private val modelId: String,
    private val enable: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.setupModel(modelId, enable)
}
