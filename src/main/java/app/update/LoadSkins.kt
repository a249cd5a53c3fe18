/*
 * Loads the skin catalogue into Compose state. It clears the previous list and error, waits for
 * the local wordbook and skin manager jobs, then requests /v1/skins if the API client is
 * configured. The list is filtered for compatibility and de-duplicated. It is then published,
 * saved through SkinStateSaver on the IO dispatcher, and followed by prepareDownloads. The loading
 * flag is cleared in every outcome; failures put a message in errorState and cancellation is
 * rethrown.
 */
package app.update

import android.os.Build
import androidx.compose.runtime.MutableState
import app.cloud.CloudDownloadManager
import app.cloud.WordbookRepository
import app.cloud.request
import app.skin.SkinManager
import app.skin.SkinStateSaver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

private suspend fun LoadSkins(
    appServices: WordbookRepository,
    skinManager: SkinManager,
    downloads: CloudDownloadManager,
    skinsState: MutableState<List<JSONObject>>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String>
) {
    skinsState.value = emptyList()
    loadingState.value = true
    errorState.value = ""
    try {
        // Both jobs must finish before the request, and a cancelled wait rethrows.
        appServices.localWordbook.join()
        skinManager.job.join()
        // When unconfigured, this returns with an empty list and no error; the finally block still
        // clears loading.
        if (!appServices.apiClient.isConfigured()) return
        val response = appServices.apiClient.request("/v1/skins") as JSONArray
        val skins =
            (0 until response.length()).map(response::getJSONObject)
                .filter {
                    // optInt gives 0 for a missing key, so absent limits pass. An entry with
                    // minAppVersion 43 is dropped, and minSdk above the device's SDK_INT is
                    // dropped too.
                    it.optInt("minAppVersion") <= 42 &&
                        it.optInt("minSdk") <= Build.VERSION.SDK_INT
                }.distinctBy { it.optString("id") }
        skinsState.value = skins
        withContext(Dispatchers.IO) { SkinStateSaver(skinManager, skins, false) }
        downloads.prepareDownloads()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // The fixed fallback text is used only when the exception carries no message.
        errorState.value = error.message ?: "\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u76ae\u80a4"
    } finally {
        loadingState.value = false
    }
}

/** LoadSkins as the effect block that KeyboardComposables builds. */
class LoadSkins(
    private val appServices: WordbookRepository,
    private val skinManager: SkinManager,
    private val downloads: CloudDownloadManager,
    private val skinsState: MutableState<List<JSONObject>>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadSkins(appServices, skinManager, downloads, skinsState, loadingState, errorState)
}
