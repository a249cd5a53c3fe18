/*
 * Holds the app's settings as a flow of name-to-value pairs, first seeded from the "lexi"
 * SharedPreferences so values exist before DataStore loads. The init block starts loadSettings on
 * an IO scope, and that loop becomes the only writer. Every write is queued on updateChannel and
 * applied in order. save only queues, while sync waits for the load and then for its own change to
 * be stored. get creates one shared instance per process.
 */
package app.lexicon

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A null entries map writes nothing, but its completion is still completed after the edit.
 */
data class Change(val entries: Map<String, Any?>?, val completion: CompletableDeferred<Unit>? = null)

class SettingsStore(context: Context) {
    val appContext = context.applicationContext
    @JvmField
    val prefs = appContext.getSharedPreferences("lexi", Context.MODE_PRIVATE)
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * An unlimited capacity means trySend in save never suspends and never rejects for lack of
     * space.
     */
    val updateChannel = Channel<Change>(Channel.UNLIMITED)
    @JvmField
    val entriesFlow = MutableStateFlow(prefs.all.filterValues { it != null }.mapValues { it.value!! })
    val statusFlow = MutableStateFlow<String?>(null)
    /** The load's outcome, which start-up awaits; a retry (app.ui.IntroNavigation) puts a new one here and loads again. */
    @Suppress("UNCHECKED_CAST")
    val connection get() = job as CompletableDeferred<Unit>
    val values get() = entriesFlow
    val status get() = statusFlow
    val ready get() = connection
    val loaded get() = connection

    @JvmField
    @Volatile
    var job: Job = CompletableDeferred<Unit>()

    init {
        scope.launch {
            loadSettings()
        }
    }

    fun save(value: Any, key: String) {
        // This is also true after the load failed, so saves then set a message instead of being
        // queued.
        if (connection.isCancelled) {
            statusFlow.value = "设置不可用，请到应用中重试"
            return
        }
        // Changes queued before the load finishes wait in the channel and are applied in order
        // once the loop starts.
        updateChannel.trySend(Change(mapOf(key to value)))
    }

    fun saveValue(value: Any, key: String) = save(value, key)

    fun putBoolean(value: Boolean, key: String) = save(value, key)

    suspend fun syncSettings(entries: Map<String, Any?>) = sync(entries)

    suspend fun sync(entries: Map<String, Any?>) {
        connection.await()
        // An unsupported value throws IllegalArgumentException before anything is queued.
        entries.values.forEach { require(it is String || it is Boolean || it is Int) }
        val done = CompletableDeferred<Unit>()
        // toMap copies the entries, so later changes to the caller's map do not affect the queued
        // change.
        updateChannel.send(Change(entries.toMap(), done))
        done.await()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: SettingsStore? = null

        fun get(context: Context): SettingsStore =
            instance ?: synchronized(this) { instance ?: SettingsStore(context).also { instance = it } }

        fun getInstance(context: Context) = get(context)
    }
}
