/*
 * Synthesizes a phrase with an installed model, waiting for the manager's job and holding the same
 * selectionState lock as ModelInstaller, so it never reads a model directory during a replacement.
 */
package app.model.install

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class ModelLoader(
    private val manager: VoiceModelManager,
    private val modelId: String,
    private val phrase: String,
) {
    suspend fun load(): SynthesizedAudio {
        manager.job.join()
        val m = manager.selectionState
        m.lock()
        try {
            // Only models already in the installed list can be loaded.
            require(manager.installed.value.any { a -> a.modelId == modelId }) { "模型未安装" }
            currentCoroutineContext().ensureActive()
            val spec = manager.findSpec(modelId)
            val dir = manager.modelFile(spec)
            var samples = manager.synthesize(dir, phrase, spec.model)
            // If the coroutine was cancelled during synthesis, the result is discarded instead of
            // being returned.
            currentCoroutineContext().ensureActive()
            return SynthesizedAudio(samples, spec.model.sampleRate)
        } finally {
            m.unlock()
        }
    }
}
