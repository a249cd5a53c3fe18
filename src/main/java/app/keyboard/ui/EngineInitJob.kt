/*
 * Builds and starts the Rime engine for one request run once the settings store is ready, and
 * drops the work if a newer run has begun. On failure, and only while the run is still current, it
 * records a diagnostic, falls back to blocked input and notifies the user.
 */
package app.keyboard.ui

import app.lexicon.SettingsReader
import app.lexicon.SettingsStore
import dev.lexi.keyboard.ime.LexiImeService
import engine.RimeSession
import kotlinx.coroutines.CancellationException
import app.diagnostics.DiagnosticsManager
import app.diagnostics.DiagnosticEvent

/**
 * 等设置库就绪后按 "pinyinLearning" 设置建 RimeSession 并启动。
 *
 * 防陈旧：等待结束后若 requestSeq 已不是本轮，丢弃本结果。
 *
 * 失败路径（仍是本轮时）：记录诊断、resetInput、blockedInput=true，
 * 提示后刷新键盘。
 */
internal suspend fun LexiImeService.initEngine(asRunId: Int) {
    try {
        (settings.store as SettingsStore).ready.await()
        // Stale guard: a newer request replaced requestSeq while readiness was awaited.
        if (requestSeq != asRunId) return
        val exists = (settings.reader as SettingsReader).getBoolean(
            "pinyinLearning",
            true
        )
        pendingResult = exists
        val flush = RimeSession(this, exists)
        flush.flush(EngineCallback(asRunId, 2, this))
        predictor = flush
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not recorded as an engine failure.
        throw e
    } catch (e: Exception) {
        if (requestSeq == asRunId) {
            DiagnosticsManager.poolHolder.recordFailure(this, DiagnosticEvent.EngineFailed, e)
            resetInput()
            blockedInput = true
            showToast("设置暂不可用，已切换英文输入")
            refreshKeyboard()
        }
    }
}
