/*
 * Clears the previous release and error, then returns at once if the API is not configured.
 * Otherwise it waits for the local wordbook job, tries to prepare downloads and stores the latest
 * release. Only a successful fetch sets the release, and any other failure leaves it null.
 */
package app.update

import androidx.compose.runtime.MutableState
import app.cloud.CloudDownloadManager
import app.cloud.WordbookRepository
import org.json.JSONObject
import app.update.UpdateScreens.fetchLatestRelease
import java.util.concurrent.CancellationException

suspend fun refreshModels(
    repository: WordbookRepository,
    repo: CloudDownloadManager,
    appRelease: MutableState<JSONObject?>,
    updateError: MutableState<String>
) {
    appRelease.value = null
    updateError.value = ""
    // With no configured API, both states stay cleared and nothing is fetched.
    if (!repository.api.isConfigured()) return

    try {
        repository.localWordbook.join()
        try {
            repo.prepareDownloads()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed download preparation does not stop the release check
        }
        appRelease.value = fetchLatestRelease(repository)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures leave the release info empty
    }
}
