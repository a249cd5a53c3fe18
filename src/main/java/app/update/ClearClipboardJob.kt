package app.update

import android.content.Context
import app.lexicon.ClipboardHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The clipboard sheet's "清空历史记录", as the block ConfirmButtonContent runs: the saved history emptied. */
class ClearClipboardJob(private val context: Context, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.IO) { ClipboardHistory.writeHistory(ClipboardHistory.LEXICON.getClipboardHistory(context), emptyList<Any>()) }
    }
}
