/*
 * Loads the model market into Compose state by first resetting every state and waiting for the
 * wordbook and model-manager jobs. It then fetches the /v1/models array, keeps entries this device
 * can run, saves their notes and prepares downloads. Any error except cancellation becomes the
 * error message, and loading ends false on every path.
 */
package app.update

import android.os.Build
import androidx.compose.runtime.MutableState
import app.cloud.CloudDownloadManager
import app.cloud.WordbookRepository
import app.cloud.request
import app.model.install.VoiceModelManager
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

suspend fun loadModelMarket(
    repository: WordbookRepository,
    modelManager: VoiceModelManager,
    repo: CloudDownloadManager,
    models: MutableState<List<JSONObject>>,
    expanded: MutableState<String?>,
    showDesc: MutableState<Boolean?>,
    loading: MutableState<Boolean>,
    error: MutableState<String>
) {
    // Cleared first, so a load that fails before filtering shows no stale models.
    models.value = emptyList()
    expanded.value = null
    showDesc.value = null
    loading.value = true
    error.value = ""
    try {
        repository.localWordbook.join()
        modelManager.job.join()
        val arr = repository.api.request("/v1/models") as JSONArray
        val all = (0 until arr.length()).map { arr.getJSONObject(it) }
        models.value = all.filter { model ->
            runCatching {
                val id = model.getString("id")
                val versionCode = model.getInt("versionCode")
                val runtime = model.getString("runtime")
                modelManager.isSupported(versionCode, id, runtime) && model.getInt("minAppVersion") <= 42 && model.getInt("minSdk") <= Build.VERSION.SDK_INT && (model.optString("abi") == "any" || Build.SUPPORTED_ABIS.contains(model.optString("abi")))
            }.getOrDefault(false)
        }
        // For id "a" with versionCode 3 the key is "a@3", and a missing notes field is stored as
        // an empty string.
        modelManager.saveDescriptions(models.value.associateTo(LinkedHashMap()) { "${it.getString("id")}@${it.getInt("versionCode")}" to it.optString("notes") })
        repo.prepareDownloads()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "模型市场加载失败"
    } finally {
        loading.value = false
    }
}
