/*
 * Imports a custom word book: it reads a name and word list from the uri on the IO dispatcher,
 * saves both to settings and selects the custom book, then shows the word count or the error as a
 * toast.
 */
package app.ui

import android.net.Uri
import dev.lexi.keyboard.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importWordBook(activity: MainActivity, uri: Uri) {
    try {
        val (name, words) = withContext(Dispatchers.IO, WordbookImporter(activity, uri, null) as suspend CoroutineScope.() -> Pair<String, List<String>>)
        // Words are stored one per line.
        activity.settings.store.syncSettings(mapOf("customBookWords" to words.joinToString("\n"), "customBookName" to name, "wordbook" to "custom"))
        activity.showToast("已导入 ${words.size} 个词；未收录词不会自动生成翻译")
    } catch (e: CancellationException) {
        // Cancellation propagates instead of showing a toast.
        throw e
    } catch (e: Exception) {
        activity.showToast(e.message ?: "词书导入失败")
    }
}

/** The import as the block that ActionClickListener launches. */
internal class WordBookImportJob(private val activity: MainActivity, private val uri: Uri, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = importWordBook(activity, uri)
}
