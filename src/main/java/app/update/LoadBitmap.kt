/*
 * Fills a Compose bitmap state once by downloading on the IO dispatcher. The class wraps that call
 * as a suspend block taking a CoroutineScope, which it ignores, as is the completion argument.
 */
package app.update

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadBitmap(bitmapState: MutableState<Bitmap?>, url: String) {
    // A filled state skips the download, while a null result leaves the state empty so a later run
    // tries again.
    if (bitmapState.value == null) {
        bitmapState.value =
            withContext(Dispatchers.IO) {
                DownloadBitmap(
                    url = url
                )
            }
    }
}

/** LoadBitmap as the effect block that KeyboardComposables builds. */
class LoadBitmap(private val bitmapState: MutableState<Bitmap?>, private val url: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadBitmap(bitmapState, url)
}
