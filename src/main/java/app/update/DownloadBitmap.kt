/*
 * Downloads an image from an HTTPS URL, decodes it at a reduced size and returns it. On success it
 * also stores the bitmap in KeyboardComposables.bitmapCache under the URL. A bad URL, a non-200
 * response, a body over 2 MiB, out-of-range dimensions or any other exception gives null.
 * Cancellation is rethrown, and the connection is disconnected whenever it was opened.
 */
package app.update

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

suspend fun DownloadBitmap(url: String): Bitmap? {
    val parsed = try {
        // Any scheme other than https returns null; a malformed string throws, and the catch below
        // turns that into null.
        URL(url).takeIf { it.protocol == "https" } ?: return null
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        return null
    }
    val connection = try {
        parsed.openConnection() as HttpURLConnection
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        return null
    }
    return try {
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.instanceFollowRedirects = false
        // Reading responseCode performs the request, and since redirects are off a 3xx also yields
        // null. An unknown length reads as -1 and passes, so the read loop still enforces the cap.
        if (connection.responseCode != 200 || connection.contentLengthLong > 2_097_152) null
        else {
            val bytes = connection.inputStream.use { input ->
                ByteArrayOutputStream().use { output ->
                    val buffer = ByteArray(8_192)
                    while (true) {
                        // A blocking read does not observe cancellation, so it is checked before
                        // each chunk.
                        currentCoroutineContext().ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        // Refuse bodies larger than 2 MiB
                        require(output.size() + read <= 2_097_152)
                        output.write(buffer, 0, read)
                    }
                    output.toByteArray()
                }
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds only outWidth and outHeight are filled; bytes that cannot be
            // decoded leave them out of range, failing the check below.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            require(bounds.outWidth in 1..2_048 && bounds.outHeight in 1..2_048)
            // Downscale large images before decoding
            val sampleSize = when {
                // The largest side picks the factor, e.g. 2000x1000 gives 4 (about 500x250),
                // 1200x900 gives 2 and exactly 800 gives 1.
                maxOf(bounds.outWidth, bounds.outHeight) > 1_600 -> 4
                maxOf(bounds.outWidth, bounds.outHeight) > 800 -> 2
                else -> 1
            }
            // This decode can return null, and only a non-null bitmap is cached.
            BitmapFactory.decodeByteArray(
                bytes,
                0,
                bytes.size,
                BitmapFactory.Options().apply { inSampleSize = sampleSize }
            )?.also { KeyboardComposables.bitmapCache.put(url, it) }
        }
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        null
    } finally {
        connection.disconnect()
    }
}
