/*
 * Removes one installed model by name: it waits for the manager's refresh job, then, holding the
 * selection lock, clears the saved selection when the model is active, renames its folder aside,
 * drops it from the installed list and passes the renamed folder to checkModelDir.
 */
package app.model.install

import java.io.File
import java.util.UUID
import kotlinx.coroutines.sync.withLock

internal class VoiceModelRemover(private val manager: VoiceModelManager, private val modelName: String) {
    suspend operator fun invoke() {
        manager.job.join()
        manager.selectionState.withLock {
            val spec = manager.findSpec(modelName)
            if (manager.activeVoice.value == modelName || manager.activeTranslation.value == modelName) {
                manager.saveSelection(null, spec.model.category)
            }
            val trashDir = File(manager.modelDir, "removed-" + UUID.randomUUID())
            // Renaming to a unique "removed-" folder frees the model path at once; if the rename
            // fails, the throw leaves the installed list unchanged.
            if (manager.modelFile(spec).exists() && !manager.modelFile(spec).renameTo(trashDir)) {
                throw IllegalStateException("模型正在使用，请稍后重试")
            }
            manager.installed.value = manager.installed.value.filterNot { item ->
                item.modelId == modelName
            }
            manager.checkModelDir(trashDir)
        }
    }
}
