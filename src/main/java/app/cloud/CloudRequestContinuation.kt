package app.cloud

import app.common.CommonUtils
import kotlinx.coroutines.coroutineScope
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The coroutineScope gives the request task a scope tied to this call.
 */
suspend fun CloudService.cloudRequestContinuation(path: String, method: String, token: String?, body: JSONObject?, timeoutInTask: Boolean, ignoreNotAvailable: Boolean): String? = coroutineScope {
        if (!isConfigured()) throw IllegalStateException("云服务尚未配置，请稍后更新应用")
        // Keeps every request under the fixed host and the versioned API.
        require(path.startsWith("/v1/"))
        val connection = URL("https://cloud.example$path").openConnection() as HttpURLConnection
        val check = CancellationCheck(coroutineContext, timeoutInTask)
        val task = CloudRequest(check, connection, method, token, body, ignoreNotAvailable, this@cloudRequestContinuation, this)
        // With timeoutInTask the task runs through awaitConnection; otherwise it runs inline in
        // this scope.
        if (timeoutInTask) {
            CommonUtils.awaitConnection(connection, task)
        } else {
            task.run()
        }
    }
