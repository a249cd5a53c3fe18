/*
 * Posts an external event for a model to the cloud API with a fresh random eventId per call, and
 * swallows any failure except cancellation, including JSONException from a missing id or
 * versionCode.
 */
package app.update

import app.cloud.WordbookRepository
import app.cloud.request
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class SendModelEvent(private val context: WordbookRepository, private val model: JSONObject, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            context.apiClient.request("/v1/models/${model.getString("id")}/events", "POST", JSONObject()
                .put("event", "external").put("versionCode", model.getInt("versionCode"))
                .put("eventId", UUID.randomUUID().toString()).apply {
                    // A model counts as enabled when the flag is absent, so only an explicit false
                    // adds testing.
                    if (!model.optBoolean("enabled", true)) put("testing", true)
                })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Reporting the event is best-effort.
        }
    }
}
