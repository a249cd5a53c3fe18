/*
 * Runs the settings store's loading and write loop. It first applies a migration edit, then
 * publishes the stored preferences, keyed by name, into entriesFlow and completes connection,
 * which releases callers of sync. It then drains updateChannel forever: it applies each Change in
 * a DataStore edit, republishes the saved snapshot and completes that change's deferred. A failed
 * write sets a status message and fails only that change's deferred, and the loop goes on. A
 * failure before the loop fails connection instead, and cancellation is always rethrown.
 */
package app.lexicon

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun SettingsStore.loadSettings() {
    try {
        val dataStore = appContext.settingsDataStore
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(MigrateSettings(this, null) as suspend (MutablePreferences) -> Unit)
        entriesFlow.value = appContext.settingsDataStore.data.first().asMap().mapKeys { it.key.name }
        connection.complete(Unit)
        // Iterating suspends until a change arrives and ends only when the channel is closed.
        for (change in updateChannel) {
            // This clears the previous failure message before each new attempt.
            statusFlow.value = null
            runCatching {
                val saved = appContext.settingsDataStore.edit { preferences ->
                    change.entries?.forEach { (key, value) -> preferences.putValue(key, value) }
                }
                entriesFlow.value = saved.asMap().mapKeys { it.key.name }
                // completion is null for changes queued by save, so only sync callers are resumed
                // here.
                change.completion?.complete(Unit)
            }.onFailure {
                statusFlow.value = "设置未保存，请重试"
                change.completion?.completeExceptionally(it)
                // Cancellation is rethrown so that runCatching does not swallow it and keep the
                // loop running; the outer catch rethrows it again.
                if (it is CancellationException) throw it
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        statusFlow.value = "设置读取失败，请重新打开应用"
        // A failed deferred reports isCancelled as true, so save then refuses writes, and sync's
        // await rethrows this error.
        connection.completeExceptionally(e)
    }
}

@Suppress("UNCHECKED_CAST")
val Context.settingsDataStore: DataStore<Preferences>
    get() = SettingsStoreKt.getSettingsDataStore(this) as DataStore<Preferences>

// The load started as a coroutine block (IntroNavigation restarts it this way).
class SettingsLoadLambda(private val store: SettingsStore, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    // The scope is ignored, and the call just runs loadSettings.
    override suspend fun invoke(scope: CoroutineScope) = store.loadSettings()
}

// Only String, Boolean and Int settings are stored.
private fun MutablePreferences.putValue(key: String, value: Any?) {
    // Values of any other type are dropped without error; sync rejects them beforehand, but save
    // does not check.
    when (value) {
        is String -> this[stringPreferencesKey(key)] = value
        is Boolean -> this[booleanPreferencesKey(key)] = value
        is Int -> this[intPreferencesKey(key)] = value
    }
}
