/*
 * Validates a feedback draft and posts it to /v1/feedback for the signed-in account. A request id
 * kept in state is reused while the draft, the logs choice and the account stay the same. The
 * session is checked before building the request, just before sending and after the response. A
 * changed token at the end drops the response and keeps the draft. Validation and request failures
 * propagate to the caller.
 */
package app.update

import K.AttemptCounter
import androidx.compose.runtime.MutableState
import app.cloud.WordbookRepository
import app.cloud.request
import app.diagnostics.DiagnosticsManager
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import org.json.JSONArray
import org.json.JSONObject

suspend fun submitFeedback(
    services: WordbookRepository,
    diagnostics: DiagnosticsManager,
    feedbackText: MutableState<String>,
    attemptCounter: AttemptCounter,
    requestIdState: MutableState<String>,
    signatureState: MutableState<String>,
    includeLogsState: MutableState<Boolean>,
    responseState: MutableState<JSONArray?>,
    resetFlag: MutableState<Boolean>,
) {
    val account = services.sessionStore.session.value ?: error("请先登录")
    val body = feedbackText.value.trim()
    // Sizes are UTF-8 byte counts, so one Latin letter (1 byte) fails the minimum while one CJK
    // character (3 bytes) passes. The maximum is checked on the untrimmed text.
    require(body.toByteArray().size >= 2) { "请补充一点问题描述" }
    require(feedbackText.value.toByteArray().size <= 12000) { "反馈内容过长，请缩短后提交" }
    // The counter rises before any network work, so rejected sessions and failed requests still
    // count, while the validation failures above do not.
    attemptCounter.set(attemptCounter.get() + 1)
    var requestId = requestIdState.value
    // NUL separators keep the field boundaries distinct, and the SHA-256 digest is rendered as 64
    // lowercase hex characters.
    val fingerprint = "${account.user.id}\u0000${feedbackText.value}\u0000${includeLogsState.value}\u00001.1.8/42"
    val signature = MessageDigest.getInstance("SHA-256")
        .digest(fingerprint.toByteArray())
        .joinToString("") { "%02x".format(it) }
    // A new request id is only issued when the signed content changed since the last attempt.
    if (requestId.isBlank() || signatureState.value != signature) {
        requestId = UUID.randomUUID().toString()
    }
    requestIdState.value = requestId
    signatureState.value = signature
    val payload = JSONObject().put("body", feedbackText.value)
        .put("version", "1.1.8")
        .put("requestId", requestIdState.value)
    if (includeLogsState.value) payload.put("diagnostics", diagnostics.runInBackground())
    val requestSession = services.sessionStore.session.value
    check(requestSession?.user?.id == account.user.id) { "账号已变化，请重新提交" }
    val response = try {
        // A response that is not a JSONArray fails this cast inside the try and is handled like
        // any other request failure.
        services.apiClient.request("/v1/feedback", "POST", payload, account.token) as JSONArray
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        if (includeLogsState.value) {
            throw IllegalStateException(
                "含日志的反馈提交失败：${error.message ?: "请稍后重试"}。可先导出日志，稍后重试。",
                error,
            )
        }
        throw error
    }
    val finalSession = services.sessionStore.session.value
    // If the token changed during the request, nothing is cleared, so retrying the same draft
    // reuses the stored request id.
    if (finalSession?.token == account.token) {
        responseState.value = response
        resetFlag.value = false
        feedbackText.value = ""
        includeLogsState.value = false
        requestIdState.value = ""
        signatureState.value = ""
    }
}

/** submitFeedback as the block that PasswordTask hands to its action. */
class SubmitFeedback(
    private val services: WordbookRepository,
    private val diagnostics: DiagnosticsManager,
    private val feedbackText: MutableState<String>,
    private val attemptCounter: AttemptCounter,
    private val requestIdState: MutableState<String>,
    private val signatureState: MutableState<String>,
    private val includeLogsState: MutableState<Boolean>,
    private val responseState: MutableState<JSONArray?>,
    private val resetFlag: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = submitFeedback(services, diagnostics, feedbackText, attemptCounter, requestIdState, signatureState, includeLogsState, responseState, resetFlag)
}
