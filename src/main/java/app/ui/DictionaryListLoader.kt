package app.ui

import androidx.compose.runtime.MutableState
import app.common.CommonUtils
import app.lexicon.Sense
import app.lexicon.UserRepository
import app.lexicon.LearningPreferences
import dev.lexi.keyboard.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dictionaryListLoader(
    repository: UserRepository,
    queryHolder: MutableState<String?>,
    activity: MainActivity,
    settingsStore: LearningPreferences,
    resultHolder: MutableState<List<Sense>>,
    loadingHolder: MutableState<Boolean>,
) {
    try {
        // Waits on the load job so the local read happens only after it completes.
        repository.job.join()
        val localEntries = withContext(Dispatchers.IO) {
            repository.readLocalState(limit = 100).entries
        }
        // A null query yields an empty term list rather than skipping the filter.
        val queryTerms = queryHolder.value?.let { CommonUtils.singletonListOf(it) } ?: emptyList()
        val cloudEntries = try {
            withContext(Dispatchers.IO,
                ExportWordsCoroutine(activity, queryTerms, settingsStore, null) as suspend CoroutineScope.() -> List<Sense>
            )
        } catch (ex: kotlinx.coroutines.CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Show at least the local entries before reporting the failure
            resultHolder.value = localEntries
            // Rethrown so the outer handler runs and the merged list below is never assigned.
            throw ex
        }
        // Local entries come first, so distinctBy keeps the local copy when ids repeat.
        resultHolder.value = (localEntries + cloudEntries).distinctBy { it.id }
        loadingHolder.value = false
    } catch (ex: kotlinx.coroutines.CancellationException) {
        throw ex
    } catch (ex: Exception) {
        loadingHolder.value = true
    }
}
