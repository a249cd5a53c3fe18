/*
 * Translates text with a public translation endpoint used as a fallback. It first checks for
 * cancellation and validates the language pair and the text length. It then sends a GET whose
 * query carries the URL-encoded text and language pair.
 */
package app.cloud

import app.common.CommonUtils
import app.ui.BackgroundTask
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

suspend fun fallbackTranslateContinuation(text: String, source: String, target: String): String {
    val context = currentCoroutineContext()
    context.ensureActive()
    require(source != target) { "翻译方向无效" }
    require(source in Languages.LANGUAGE_CODES && target in Languages.LANGUAGE_CODES) { "翻译方向无效" }
    // The limit counts UTF-8 bytes: 200 Chinese characters take 600 bytes and fail.
    require(text.isNotBlank() && text.toByteArray().size <= 500) { "\u5907\u7528\u7ffb\u8bd1\u5355\u6b21\u4ec5\u652f\u6301 500 UTF-8 \u5b57\u8282\uff0c\u8bf7\u7f29\u77ed\u539f\u6587" }
    val encodedText = URLEncoder.encode(text, "UTF-8")
    // The pair is encoded as a single value, so its separator becomes %7C.
    val encodedPair = URLEncoder.encode("$source|$target", "UTF-8")
    // lexi.cloud.url, when set, points this at the same server as the app's own requests.
    val url = URL(System.getProperty("lexi.cloud.url", "https://api.mymemory.translated.net") + "/get?q=$encodedText&langpair=$encodedPair")
    val connection = url.openConnection() as HttpURLConnection
    return CommonUtils.awaitConnection(connection, BackgroundTask(3, context, connection) as () -> String)
}
