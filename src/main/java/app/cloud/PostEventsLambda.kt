package app.cloud

import org.json.JSONObject

/**
 * Posts an empty event with the login token and ignores any failure.
 */
suspend fun WordbookRepository.postEvent(auth: CloudLogin) {
    runCatching { api.request("/v1/events", "POST", JSONObject(), auth.token) }
}
