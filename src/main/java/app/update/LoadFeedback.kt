/*
 * Fetches the feedback list for the current login into Compose state. Results and errors are
 * applied only while the session token and request generation still match the values captured at
 * the start, so a newer request or a different login wins.
 */
package app.update

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.cloud.CloudLogin
import app.cloud.WordbookRepository
import app.cloud.request
import org.json.JSONArray
import java.util.concurrent.CancellationException

suspend fun LoadFeedback(
    appServices: WordbookRepository,
    toast: (String) -> Unit,
    loginState: MutableState<CloudLogin?>,
    requestGeneration: MutableIntState,
    feedbackState: MutableState<JSONArray>,
    failedState: MutableState<Boolean>
) {
    val targetLogin = loginState.value
    // Captured before suspending, so that bumping requestGeneration elsewhere makes this call's
    // result stale.
    val generation = requestGeneration.intValue
    // Reset before the login check, so with no login the list is empty and no failure is shown.
    feedbackState.value = JSONArray()
    failedState.value = false
    targetLogin ?: return
    try {
        // A response that is not a JSONArray throws on the cast and is handled as a failure.
        val response = appServices.apiClient.request("/v1/feedback", token = targetLogin.token) as JSONArray
        // Ignore results for a login or request that is no longer current
        if (
            appServices.sessionStore.session.value?.token == targetLogin.token &&
            generation == requestGeneration.intValue
        ) {
            feedbackState.value = response
        }
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        if (
            appServices.sessionStore.session.value?.token == targetLogin.token &&
            generation == requestGeneration.intValue
        ) {
            // The failure flag and the fixed toast message apply only to a request that is still
            // current.
            failedState.value = true
            toast("\u53cd\u9988\u8bb0\u5f55\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
        }
    }
}
