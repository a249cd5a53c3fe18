package app.update

import K.MutableState
import java.util.concurrent.CancellationException

suspend fun resetFeedbackState(
    repository: ToggleSkin,
    messageState: MutableState<String>,
    busyState: MutableState<Boolean>,
) {
    try {
        repository.reset()
        messageState.value = ""
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        messageState.value = error.message ?: "操作未完成"
    } finally {
        busyState.value = false
    }
}
