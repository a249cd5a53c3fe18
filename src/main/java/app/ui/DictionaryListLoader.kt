/*
 * Loads the word list in three steps and publishes it through Compose state holders. It waits for
 * the repository's job, reads up to 100 local entries on the IO dispatcher, then fetches cloud
 * entries for the current query through ExportWordsCoroutine. DictionaryListLoader wraps the
 * function as a suspend block that ignores its scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.common.CommonUtils
import app.lexicon.Sense
import app.lexicon.UserRepository
import app.lexicon.LearningPreferences
import dev.lexi.keyboard.MainActivity
import kotlin.coroutines.Continuation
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
        // A null query yields no terms; any non-null query becomes a one-element list.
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
            // Rethrown so that the merge below is skipped and the outer handler clears the loading
            // flag.
            throw ex
        }
        // Local entries come first, so for an id found in both lists distinctBy keeps the local
        // copy. For example, local ids [1, 2] and cloud ids [2, 3] give [1, 2, 3], with entry 2
        // taken from the local list.
        resultHolder.value = (localEntries + cloudEntries).distinctBy { it.id }
        loadingHolder.value = false
    } catch (ex: kotlinx.coroutines.CancellationException) {
        // Cancellation leaves the loading flag unchanged.
        throw ex
    } catch (ex: Exception) {
        // Any failure ends loading, and the result holder keeps whatever it last held.
        loadingHolder.value = false
    }
}

/** The word list load as the effect block that MainActivity builds. */
internal class DictionaryListLoader(
    private val repository: UserRepository,
    private val queryHolder: MutableState<String?>,
    private val activity: MainActivity,
    private val settingsStore: LearningPreferences,
    private val resultHolder: MutableState<List<Sense>>,
    private val loadingHolder: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dictionaryListLoader(repository, queryHolder, activity, settingsStore, resultHolder, loadingHolder)
}
