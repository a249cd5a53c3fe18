/*
 * Sleeps until 120000 ms after the suggestion's copy time, then conditionally dismisses it.
 */
package app.keyboard.ui

import kotlinx.coroutines.delay

internal suspend fun IdleCloseTask(
    stage: ClipboardSuggestion,
    startedAt: Long,
    controller: ClipboardWatcher,
) {
    // Copied at 10000 and started at 100000 gives 30000 ms; any start past 130000 gives 1.
    val idle =
        (stage.copiedAt + 120000L - startedAt).coerceAtLeast(1L) // 剩余的空闲时长，至少 1 毫秒
    delay(idle)
    // 仅当仍是同一条建议时才关闭（被替换则不做任何事）
    if ((controller.activeSuggestion.value as ClipboardSuggestion?)?.id == stage.id) controller.dismiss()
}
