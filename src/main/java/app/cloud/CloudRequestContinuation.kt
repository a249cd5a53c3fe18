package app.cloud

import app.common.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The coroutineScope gives the request task a scope tied to this call.
 */
suspend fun CloudService.cloudRequestContinuation(path: String, method: String, token: String?, body: JSONObject?, timeoutInTask: Boolean, ignoreNotAvailable: Boolean): Any? = coroutineScope {
        if (!isConfigured()) throw IllegalStateException("云服务尚未配置，请稍后更新应用")
        // Keeps every request under the server's address (lexi.cloud.url when set) and the versioned API.
        require(path.startsWith("/v1/"))
        val connection = URL(System.getProperty("lexi.cloud.url", "https://cloud.example") + path).openConnection() as HttpURLConnection
        val check = ViewAction(coroutineContext as p2.h_2, timeoutInTask)
        val task = CloudRequest(check, connection, method, token, body, ignoreNotAvailable, this@cloudRequestContinuation, this as K2.y_2)
        // With timeoutInTask the task runs through awaitConnection; otherwise it runs inline in
        // this scope.
        if (timeoutInTask) {
            CommonUtils.awaitConnection(connection, task::a)
        } else {
            task.a()
        }
    }

/** The block that CloudService.request runs on the IO dispatcher. */
class CloudRequestContinuation(val service: CloudService, val path: String, val timeoutInTask: Boolean, val method: String, val token: String?, val body: JSONObject?, val ignoreNotAvailable: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.cloudRequestContinuation(path, method, token, body, timeoutInTask, ignoreNotAvailable)
}

/** CloudService.request as Kotlin callers make it: the stored login's token is not added, an error reply throws, and the reply is any JSON value. */
suspend fun CloudService.request(path: String, method: String? = "GET", body: JSONObject? = null, token: String? = null): Any =
    withContext(Dispatchers.IO, CloudRequestContinuation(this, path, true, method ?: "GET", token, body, true, null))!!
