package app.lexicon

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import dev.lexi.keyboard.data.UserDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

/** The result of readLocalState: the wordbook as senses. */
class LocalState(val entries: List<Sense>)

/** The wordbook: the Room UserDatabase, the active owner and the cloud sync outbox. */
class UserRepository(context: Context) {
    @JvmField val appContext: Context = context.applicationContext
    val app get() = appContext

    // UserDatabase is bound to a RoomDatabase subclass only after compiling.
    @Suppress("UNCHECKED_CAST")
    val db: RoomDatabase = Room.databaseBuilder(app, (UserDatabase::class.java as Class<*>) as Class<RoomDatabase>, "user.db")
        .addMigrations(UserDatabase.MIGRATION_1_2, UserDatabase.MIGRATION_2_3, UserDatabase.MIGRATION_3_4, UserDatabase.MIGRATION_4_5)
        .build()
    @Suppress("CAST_NEVER_SUCCEEDS")
    val userDao: LocalStore = (db as UserDatabase).getCardDao()
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** Completed once the wordbook is loaded, or with the load's error. */
    @Suppress("UNCHECKED_CAST")
    val loaded get() = job as CompletableDeferred<Unit>
    val ready get() = loaded
    val entries = MutableStateFlow<List<CardRow>>(emptyList())
    /** The owner the wordbook works for: "" for a guest, else the account's user id. */
    val state = MutableStateFlow("")
    val message = MutableStateFlow<String?>(null)
    val pendingFlow get() = message

    /** The load that start-up awaits (loaded): the rebuild goes on watching the cards after it, so its coroutine never ends. */
    @Volatile
    @JvmField var job: Job = CompletableDeferred<Unit>()

    init {
        scope.launch { WordbookRebuilder(this@UserRepository).run() }
    }

    /** Saves the sense under senseId, or removes it when saved: true when it is saved now. */
    suspend fun setActiveOwner(senseId: String, sense: Sense?): Boolean {
        loaded.await()
        return db.withTransaction { syncOwnerEntry(this, state.value, sense, senseId) }
    }

    /** Makes ownerId the active owner (guest cards go to the first account that signs in). */
    suspend fun setActiveOwner(ownerId: String) {
        loaded.await()
        userDao.putSetting(MetadataRow("active-owner", ownerId))
        OwnerRefresher(this).run()
    }

    suspend fun updateOwner(ownerId: String) {
        mergeGuestOwner(this, ownerId)
        state.value = ownerId
    }

    fun prepareOwnerSwitch() {
        db.invalidationTracker.refreshVersionsSync()
    }

    /** Queues the card's change for the cloud wordbook. */
    suspend fun uploadCard(card: CardRow, deleted: Boolean) {
        userDao.insertMutation(SyncMutation(card.ownerId, card.senseId, UUID.randomUUID().toString(), card.snapshot, card.addedAt, deleted))
    }

    suspend fun readCursorPosition(ownerId: String): Long = userDao.getSetting("cursor:$ownerId")?.toLongOrNull() ?: 0L

    /** Applies one page of /v1/wordbook/sync. */
    suspend fun importJson(ownerId: String, response: JSONObject) {
        db.withTransaction { CloudChangeSync(response, this, ownerId).run() }
    }

    @JvmOverloads
    suspend fun readLocalState(limit: Int = Int.MAX_VALUE): LocalState = coroutineScope {
        LocalState(mapSenses(this@UserRepository).take(limit))
    }

    companion object {
        @JvmField
        @Volatile
        var instance: UserRepository? = null

        fun getInstance(context: Context): UserRepository = LexiconRepository.DEFAULT.getHintStore(context)

        fun get(context: Context) = getInstance(context)
    }
}
