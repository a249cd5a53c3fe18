/*
 * Rebuilds the manager's model state under the selection lock. It passes leftover
 * "stage-"/"removed-" folders and one fixed legacy folder to checkModelDir. It recomputes the
 * installed list from voices whose folders pass verifyParts. It then restores the active voice and
 * translation from the selection file. Completing job releases callers that wait on it, such as
 * VoiceModelRemover.
 */
package app.model.install

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal class VoicePackRefresh(private val manager: VoiceModelManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            manager.selectionState.withLock {
                manager.modelDir.listFiles().orEmpty().filter { file -> file.name.startsWith("stage-") || file.name.startsWith("removed-") }.forEach { dir ->
                        manager.checkModelDir(dir)
                    }
                runCatching { manager.checkModelDir(File(manager.modelDir, "sanotts-heartnano-en-us-v1")) }
                    .onFailure { manager.pending.value = "旧声音包未能清理，请重新打开应用重试" }
                // A spec without a folder is skipped silently; one failing verifyParts is skipped
                // with a pending message, and the rest still load.
                manager.installed.value = manager.voices.value.mapNotNull { spec ->
                    if (!manager.modelFile(spec).isDirectory) null else runCatching {
                        manager.verifyParts(manager.modelFile(spec), spec)
                        spec.model
                    }.onFailure { manager.pending.value = "部分模型文件不完整，请重新导入修复" }.getOrNull()
                }
                // A missing or malformed selection file gives null, so both active ids become
                // null.
                val selection = runCatching {
                    manager.selectionFile.openRead().bufferedReader().use { reader -> JSONObject(reader.readText()) }
                }.getOrNull()
                val activeId = selection?.optString("active")
                manager.activeVoice.value = activeId?.takeIf {
                        id ->
                    manager.installed.value.any { item -> item.modelId == id && item.category == "Voice" }
                }
                // A blank or missing translation entry falls back to the active id
                manager.activeTranslation.value = (selection?.optString("translation")?.takeIf { id ->
                        id.isNotBlank()
                    } ?: activeId)?.takeIf {
                        // Example: translation blank, active "x" installed as Voice, so the
                        // fallback "x" fails the Translation check and becomes null.
                        id ->
                    manager.installed.value.any { item -> item.modelId == id && item.category == "Translation" }
                }
            }
            manager.job.complete()
        } catch (exception: Exception) {
            manager.pending.value = "本地模型无法读取，请重新打开应用"
            // The job is still completed on failure, so callers waiting on it are released.
            manager.job.completeExceptionally(exception)
        }
    }
}
