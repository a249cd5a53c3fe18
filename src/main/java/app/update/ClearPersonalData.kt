/*
 * Asks the prediction store to run requestLearn and reports the outcome to the callback as one of
 * two fixed messages. ClearPersonalDataTask wraps this as a coroutine block that ignores its scope
 * argument.
 */
package app.update

import android.content.Context
import app.prediction.UserPredictionStore
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun clearPersonalData(context: Context, callback: (String) -> Unit) {
    try {
        UserPredictionStore.getInstance(context).requestLearn()
        callback("个人联想记录已清除")
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of reporting a failure message.
        throw error
    } catch (error: Exception) {
        callback("清除失败，请重试")
    }
}

/** clearPersonalData as the block that DialogClickListener launches. */
class ClearPersonalDataTask(private val context: Context, private val callback: (String) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearPersonalData(context, callback)
}
