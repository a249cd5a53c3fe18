package app.ui

import android.net.Uri
import app.lexicon.UserRepository
import dev.lexi.keyboard.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dictionaryExportTask(
    repository: UserRepository,
    activity: MainActivity,
    targetUri: Uri,
) {
    try {
        // Only the file write is moved to Dispatchers.IO.
        val state = repository.readLocalState()
        withContext(Dispatchers.IO) { writeTextFile(activity, targetUri, state) }
        activity.showToast("词本已导出")
    } catch (ex: kotlinx.coroutines.CancellationException) {
        // Rethrown so cancelling the export shows no failure toast.
        throw ex
    } catch (ex: Exception) {
        activity.showToast("导出失败，请重新选择保存位置")
    }
}
