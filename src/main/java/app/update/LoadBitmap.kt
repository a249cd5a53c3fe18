package app.update

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadBitmap(bitmapState: MutableState<Bitmap?>, url: String) {
    // A failed download leaves null, so the next call retries.
    if (bitmapState.value == null) {
        bitmapState.value =
            withContext(Dispatchers.IO) {
                DownloadBitmap(
                    url = url
                )
            }
    }
}
