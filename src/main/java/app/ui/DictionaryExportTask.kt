package app.ui

import android.net.Uri
import app.lexicon.UserRepository
import dev.lexi.keyboard.MainActivity
import entries.toSnapshot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun dictionaryExportTask(
    repository: UserRepository,
    activity: MainActivity,
    targetUri: Uri,
) {
    try {
        // Only the file write is moved to Dispatchers.IO.
        // The document is created as application/json: the saved cards, as the snapshots the wordbook keeps.
        val state = JSONArray(repository.readLocalState().entries.map { JSONObject(it.toSnapshot()) }).toString()
        withContext(Dispatchers.IO, TextFileWriter(activity, targetUri, state, null) as suspend CoroutineScope.() -> Unit)
        activity.showToast("词本已导出")
    } catch (ex: kotlinx.coroutines.CancellationException) {
        // Rethrown so cancelling the export shows no failure toast.
        throw ex
    } catch (ex: Exception) {
        activity.showToast("导出失败，请重新选择保存位置")
    }
}

/** The export as the block that KeyboardActionLambda launches. */
internal class DictionaryExportTask(private val repository: UserRepository, private val activity: MainActivity, private val uri: Uri, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dictionaryExportTask(repository, activity, uri)
}
