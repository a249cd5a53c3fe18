package app.prediction

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import dev.lexi.keyboard.prediction.PredictionDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

class UserPredictionStore(context: Context) {

    @JvmField
    val appContext: Context = context.applicationContext
    internal val database = Room.databaseBuilder(
        appContext,
        PredictionDatabase::class.java,
        "prediction-user.db",
    ).build()
    internal val dao = database.associationDao
    /**
     * Holds at most 64 events. learnPhrase drops the event when the buffer is full rather than
     * waiting.
     */
    internal val learnChannel = Channel<ManifestEntry>(64)
    internal val sequence = AtomicLong(0L)
    val pendingLearning = MutableStateFlow(0L)
    val pendingCount = MutableStateFlow(0L)
    val noticeMessage = MutableStateFlow<String?>(null)
    /**
     * The bundled base database (tables pairs and tokens), opened on first query, not at construction.
     */
    @JvmField
    internal val userStore = lazy { PredictionBaseLoader(this, 0).a() as SQLiteDatabase }
    internal val sharedStore = lazy { PredictionBaseLoader(this, 1).a() }

    init {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.launch {
            // A single consumer handles events in send order. This ordering is what lets a clear
            // event mark that everything queued before it is done.
            processEvents()
        }
    }

    suspend fun processEvents() = RecordSaveJob(this).invoke()

    /**
     * Deletes the personal associations, after every learn event queued before this call; learn
     * events of the old generation still queued are dropped.
     */
    suspend fun requestLearn() {
        val requestId = sequence.incrementAndGet()
        pendingLearning.value = requestId
        val done = CompletableDeferred<Unit>()
        learnChannel.send(ClearEvent(done as K2.n_2))
        done.await()
    }

    fun learnPhrase(observedAtMillis: Long, text: String) {
        // Accepts only 2 to 96 characters, each within U+4E00..U+9FFF. Anything else is silently
        // ignored.
        if (text.length !in 2..96) return
        if (text.any { ch -> ch.code < 0x4E00 || ch.code >= 0xA000 }) return
        val sent = learnChannel.trySend(LearnEvent(sequence.get(), text))
        if (sent.isFailure) {
            noticeMessage.value = "联想学习繁忙，本次记录已跳过"
        }
    }

    companion object {
        @Volatile
        private var instance: UserPredictionStore? = null

        fun getInstance(context: Context): UserPredictionStore {
            return instance ?: synchronized(this) {
                instance ?: UserPredictionStore(context).also { instance = it }
            }
        }
    }
}
