/*
 * Asks the server to end the session, ignoring any failure.
 */
package app.cloud

import org.json.JSONObject

suspend fun WordbookRepository.logoutContinuation(session: CloudLogin) {
    runCatching {
        apiClient.request("/v1/auth/logout", "POST", JSONObject(), session.token)
    }
}
