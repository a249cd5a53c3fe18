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
import java.io.File
import java.util.concurrent.atomic.AtomicLong

class UserPredictionStore(context: Context) {

    private val appContext = context.applicationContext
    private val database = Room.databaseBuilder(
        appContext,
        PredictionDatabase::class.java,
        "prediction-user.db",
    ).build()
    internal val dao = database.associationDao()
    /**
     * Holds at most 64 events. learnPhrase drops the event when the buffer is full rather than
     * waiting.
     */
    private val learnEvents = Channel<UserLearnEvent>(64)
    private val sequence = AtomicLong(0L)
    val pendingLearning = MutableStateFlow(0L)
    val finishedLearning = MutableStateFlow(0L)
    val noticeMessage = MutableStateFlow<String?>(null)
    /**
     * Opened on first query, not at construction, and creates the pairs table on first use.
     */
    internal val userStore = lazy {
        appContext.openOrCreateDatabase(
            File(appContext.filesDir, USER_DATABASE).path,
            Context.MODE_PRIVATE,
            null,
            object : android.database.DatabaseErrorHandler {
                override fun onCorruption(dbObj: SQLiteDatabase?) = Unit
            },
        ).also { database ->
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS pairs(context TEXT NOT NULL, next TEXT NOT NULL, " +
                    "weight REAL NOT NULL, PRIMARY KEY(context,next))",
            )
            database.execSQL("CREATE INDEX IF NOT EXISTS shard_index ON pairs(context)")
        }
    }
    private val sharedStore = lazy {
        SQLiteDatabase.openDatabase(
            File(appContext.filesDir, SHARED_DATABASE).path,
            null,
            SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS,
            object : android.database.DatabaseErrorHandler {
                override fun onCorruption(dbObj: SQLiteDatabase?) = Unit
            },
        )
    }

    init {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.launch {
            // A single consumer handles events in send order. This ordering is what lets a barrier
            // mark that everything queued before it is done.
            for (event in learnEvents) {
                when (event) {
                    is LearnPair -> {
                        // A failed upsert skips only this phrase and does not stop the loop.
                        runCatching { dao.upsert(event.observedAt, event.text) }
                            .onFailure { noticeMessage.value = "联想学习暂不可用，本次记录已跳过" }
                    }
                    is LearnBarrier -> {
                        event.done.complete(Unit)
                    }
                }
            }
        }
    }

    /**
     * Suspends until every learn event queued before this call has been processed.
     */
    suspend fun requestLearn() {
        val requestId = sequence.incrementAndGet()
        pendingLearning.value = requestId
        val done = CompletableDeferred<Unit>()
        learnEvents.send(LearnBarrier(done))
        done.await()
    }

    fun learnPhrase(observedAtMillis: Long, text: String) {
        // Accepts only 2 to 96 characters, each within U+4E00..U+9FFF. Anything else is silently
        // ignored.
        if (text.length !in 2..96) return
        if (text.any { ch -> ch.code < 0x4E00 || ch.code >= 0xA000 }) return
        val sent = learnEvents.trySend(LearnPair(observedAtMillis, text))
        if (sent.isFailure) {
            noticeMessage.value = "联想学习繁忙，本次记录已跳过"
        }
    }

    companion object {
        @Volatile
        private var instance: UserPredictionStore? = null

        fun get(context: Context): UserPredictionStore {
            return instance ?: synchronized(this) {
                instance ?: UserPredictionStore(context).also { instance = it }
            }
        }
    }
}
