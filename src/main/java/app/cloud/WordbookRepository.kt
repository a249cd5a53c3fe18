/*
 * Ties a stored session, an HTTP client, a settings store and a local user database together to
 * sign in and out, sync the wordbook with a server, translate text and post feedback. Sign-in,
 * sync and translation first await localWordbook, so they wait until that deferred is completed.
 * Sign-in and sign-out swap the session under loginMutex in a non-cancellable block, then launch
 * follow-up work in the shared scope. Sync runs under syncMutex, so overlapping triggers queue. A
 * second translation fails at once instead of waiting.
 */
package app.cloud

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import app.lexicon.SettingsStore
import app.lexicon.UserRepository
import app.update.SendModelEvent
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

class WordbookRepository(context: Context) {
    @JvmField val context = context.applicationContext
    @JvmField val sessionStore = SessionStore(this.context)
    @JvmField val apiClient = CloudService(sessionStore)
    val prefs = SettingsStore.getInstance(this.context)
    val database = UserRepository.getInstance(this.context)
    @JvmField val syncState = MutableStateFlow("")
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. The handler shows the
     * error of any uncaught launched failure in syncState.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, error -> syncState.value = error.message ?: "同步失败" })
    private val syncMutex = Mutex()
    val loginMutex = Mutex()
    private val translateMutex = Mutex()
    /**
     * Nothing in this class completes it. Every await here suspends until it is completed.
     */
    @JvmField val localWordbook = CompletableDeferred<Unit>()
    private var lastTranslateAt: Long? = null
    @JvmField var started = false
    var lastSyncLogTime = 0L
    /**
     * These getters and the ones below return the same few objects under other names.
     */
    val app get() = context
    val api get() = apiClient
    val http get() = apiClient
    val account get() = sessionStore
    val session get() = sessionStore
    val ready get() = localWordbook
    val userRepository get() = database
    val deletions get() = database
    val statusMessage get() = syncState
    val cloudReady get() = localWordbook
    val loginLock get() = loginMutex

    fun getLocalWordbook(): CompletableDeferred<Unit> = localWordbook

    suspend fun authenticate(register: Boolean, account: String, email: String, password: String) {
        localWordbook.await()
        val body = if (register) JSONObject().put("username", account.trim()).put("email", email.trim()).put("password", password)
        else JSONObject().put("login", account.trim()).put("password", password)
        // A response that is not a JSON object fails the cast and throws before the session
        // changes.
        val response = apiClient.request(if (register) "/v1/auth/register" else "/v1/auth/login", "POST", body, null) as JSONObject
        val session = UserParser.parseUser(response)
        // NonCancellable lets switchSession finish even if the caller is cancelled during the
        // swap. The sync is then launched, not awaited, so sign-in returns before syncing.
        loginMutex.withLock { withContext(NonCancellable + Dispatchers.IO) {
            switchSession(session)
        } }
        scope.launch { syncWordbook() }
    }

    suspend fun logout() {
        // The session is read and cleared in one locked step. A second logout finds null and
        // launches nothing.
        val previousSession = loginMutex.withLock { withContext(NonCancellable + Dispatchers.IO) {
            sessionStore.session.value?.also { sessionStore.saveSession(null) }
        } }
        if (previousSession != null) scope.launch {
            logoutContinuation(previousSession)
            clearSessionContinuation()
        }
    }

    suspend fun syncWordbook() {
        try {
            syncMutex.withLock {
                localWordbook.await()
                val session = sessionStore.session.value ?: return@withLock
                if (!isCloudSyncEnabled(session.user.id)) return@withLock
                syncState.value = "正在同步…"
                // Push pending mutations in batches of at most 512 KiB, for at most 500 rounds.
                repeat(500) {
                    // Checked again each round because the session can switch, or sync can be
                    // turned off, while the lock is awaited or between rounds.
                    if (sessionStore.session.value != session || !isCloudSyncEnabled(session.user.id)) {
                        syncState.value = ""
                        return@withLock
                    }
                    val userId = session.user.id
                    val mutations = database.userDao.readMutations(userId)
                    var payloadBytes = 0
                    val changes = JSONArray()
                    for (mutation in mutations) {
                        // A deleted entry is sent with an empty snapshot.
                        val card = if (mutation.deleted) "" else mutation.snapshot
                        val cardBytes = card.toByteArray().size
                        // One oversized card stops the whole sync with an error naming its sense
                        // id.
                        check(cardBytes <= 131_072) { "收藏内容过长，暂时无法同步：${mutation.senseId}" }
                        val change = JSONObject().put("id", mutation.senseId).put("mutationId", mutation.mutationId).put("snapshot", card).put("addedAt", mutation.addedAt).put("deleted", mutation.deleted).put("revision", 0)
                        val changeBytes = change.toString().toByteArray().size
                        // The first change is always taken, so each round sends at least one. With
                        // 500,000 bytes used, a 30,000-byte change gives 530,000, which is over
                        // 524,288, so it waits for the next round.
                        if (changes.length() > 0 && payloadBytes + changeBytes > 512 * 1024) break
                        changes.put(change)
                        payloadBytes += changeBytes
                    }
                    val cursor = database.readCursorPosition(userId)
                    val response = apiClient.request("/v1/wordbook/sync", "POST", JSONObject().put("cursor", cursor).put("changes", changes), session.token) as JSONObject
                    // A reply that arrives after the account changed or sync was disabled is
                    // dropped, not imported.
                    if (sessionStore.session.value != session || !isCloudSyncEnabled(userId)) {
                        syncState.value = ""
                        return@withLock
                    }
                    database.importJson(userId, response)
                    // The loop ends only when the server reports nothing more and the local
                    // mutation queue reads empty.
                    if (!response.getBoolean("hasMore") && database.userDao.readMutations(userId).isEmpty()) {
                        syncState.value = "已同步"
                        return@withLock
                    }
                }
                // Reached only after every round ended with work still pending.
                syncState.value = "收藏较多，请再次同步"
            }
        } catch (error: CancellationException) {
            // A cancelled sync shows a waiting state instead of a frozen progress message. The
            // exception is rethrown so the cancellation goes on.
            if (syncState.value == "正在同步…") syncState.value = "等待同步"
            throw error
        } catch (error: Exception) {
            syncState.value = error.message ?: "同步失败"
            throw error
        }
    }

    /** The debounced cloud state (session, active owner, settings): a signed-in wordbook is synced. */
    fun onCloudStateChanged(state: Triple<CloudLogin?, String, Map<String, Any>>) {
        // Only the login part matters. The owner and settings never affect whether a sync starts.
        if (state.first != null) scope.launch { syncWordbook() }
    }

    /**
     * A missing or non-Boolean setting counts as enabled.
     */
    private fun isCloudSyncEnabled(userId: String) = prefs.entriesFlow.value["cloudSync:$userId"] as? Boolean ?: true

    suspend fun translate(text: String, from: String, to: String): String {
        require(from != to && from in Languages.LANGUAGE_CODES && to in Languages.LANGUAGE_CODES) {
            "请选择不同的源语言和目标语言"
        }
        localWordbook.await()
        val session = sessionStore.session.value ?: error("登录后即可使用云端翻译")
        // tryLock makes a concurrent call throw at once rather than queue. The check sits before
        // try, so finally never unlocks a mutex this call did not take.
        check(translateMutex.tryLock()) { "正在翻译，请稍候" }
        try {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime is monotonic. A call 400 ms after the previous start throws. The
            // time is recorded before the request, so failed calls still count.
            check(lastTranslateAt == null || now - lastTranslateAt!! >= 1_000) { "请求过快，请稍候再试" }
            lastTranslateAt = now
            val body = JSONObject().put("text", text).put("fallbackProtocol", 2)
            // The language pair is sent only when it is not zh to en.
            if (from != "zh" || to != "en") body.put("from", from).put("to", to)
            val response = apiClient.request("/v1/translate", "POST", body, session.token) as JSONObject
            currentCoroutineContext().ensureActive()
            // Compared by token, so a reply for a previous account is not returned after a switch.
            check(sessionStore.session.value?.token == session.token) { "账号已切换，请重新翻译" }
            return when (response.optString("provider")) {
                "index", "niutrans" -> response.getString("text")
                "mymemory" -> {
                    check(response.optString("mode") == "client") { "请更新 App 以使用备用翻译" }
                    // The fallback provider is answered by translating through
                    // fallbackTranslateContinuation on the IO dispatcher.
                    withContext(Dispatchers.IO) { fallbackTranslateContinuation(text, from, to) }
                }
                else -> error("云端翻译响应无效")
            }.also {
                currentCoroutineContext().ensureActive()
                check(sessionStore.session.value?.token == session.token) { "账号已切换，请重新翻译" }
            }
        } finally {
            translateMutex.unlock()
        }
    }

    /**
     * Only checks that a session exists, not whether its token still works.
     */
    fun hasValidCloudSession(): Boolean = sessionStore.session.value != null

    /** The model catalog as the session sees it (with the token, an admin also gets drafts). */
    suspend fun adminModels(): List<JSONObject> {
        // With no session the token is null.
        val models = apiClient.request("/v1/models", token = sessionStore.session.value?.token) as JSONArray
        return (0 until models.length()).map { models.getJSONObject(it) }
    }

    /**
     * Opens the model's external link in a browser app (the selector keeps other handlers out),
     * then reports the "external" event, best-effort.
     */
    suspend fun openExternalDownload(context: Context, url: String, model: JSONObject) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER) }
        try {
            context.startActivity(intent)
        } catch (_: Exception) {
            // Any launch failure is replaced with one message, and the event is then not reported.
            error("无法打开浏览器，请检查是否已安装浏览器")
        }
        SendModelEvent(this, model, null).run()
    }

    /** Posts feedback (with the diagnostics JSON when given); the server answers with all records. */
    suspend fun submitFeedback(body: String, diagnostics: Any?): Result<JSONArray> = runCatching {
        val session = sessionStore.session.value ?: error("请先登录")
        // Sizes are in UTF-8 bytes. One Chinese character is 3 bytes, so it passes the minimum,
        // while a single Latin letter does not.
        require(body.trim().toByteArray().size >= 2) { "请补充一点问题描述" }
        require(body.toByteArray().size <= 12000) { "反馈内容过长，请缩短后提交" }
        // A new requestId is made on every call.
        val payload = JSONObject().put("body", body).put("version", "1.1.8").put("requestId", UUID.randomUUID().toString())
        if (diagnostics != null) payload.put("diagnostics", diagnostics)
        apiClient.request("/v1/feedback", "POST", payload, session.token) as JSONArray
    }.onFailure { if (it is CancellationException) throw it }

    companion object {
        @JvmField @Volatile var instance: WordbookRepository? = null
        @JvmField val reporter = ReleaseEventReporter.INSTANCE
        const val SYNC_DEBOUNCE_MILLIS = 1_000L
        /**
         * Double-checked locking on the volatile field. Only the first caller's context builds the
         * instance, and later contexts are ignored.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) { instance ?: WordbookRepository(context).also { instance = it } }
    }
}
