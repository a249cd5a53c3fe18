/*
 * Queries predictions off the main thread and applies them only if the state version, the input
 * connection and the typed prefix are all unchanged afterwards.
 */
package app.keyboard.ui

import android.view.inputmethod.InputConnection
import app.prediction.queryPredictions
import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.math.max

/** 在后台查询预测词；结果仍对应当前状态、输入连接与前缀时才更新候选。 */
internal suspend fun LexiImeService.fetchPredictions(prefix: String, asRunId: Long, mainIdx: InputConnection) {
    try {
        val asSize = predictionStore
        val fontSpan = settings.isLearningEnabled
        // The count comes from screen width. For 360dp it is (328+47)/48 = 7, clamped to 7..24,
        // then raised to 8; for 600dp it is 12. It is never below 8 or above 24.
        val asMonth = max(8, (((resources.configuration.screenWidthDp - 32).coerceAtLeast(0) + 47) / 48).coerceIn(7, 24))
        val loc = withContext(K2.I_2.b) {
            queryPredictions(prefix, asSize, fontSpan, asMonth)
        }
        if (asRunId == stateVersion &&
            currentInputConnection === mainIdx &&
            wordBuffer.text == prefix
        ) {
            candidates = loc
            refreshKeyboard()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // 失败时保持现有候选
    }
}
