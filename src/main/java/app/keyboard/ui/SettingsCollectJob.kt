/*
 * Suspends while N2.T_2.g drives the settings store's entries flow, wrapped in a
 * CollectorLauncher, into a ToggleStateCoroutine bound to this service.
 */
package app.keyboard.ui

import app.lexicon.SettingsStore
import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.Flow

/**
 * 订阅设置库的条目流（经 CollectorLauncher 取出 "pinyinLearning"）并交给 ToggleStateCoroutine。
 */
internal suspend fun LexiImeService.collectSettings() {
    val entriesFlow = (settings.store as SettingsStore).entriesFlow
    N2.T_2.g(N2.T_2.h(CollectorLauncher(entriesFlow as N2.Deferred2, this, 4) as Flow<Any?>), ToggleStateCoroutine(this, null) as suspend (Any?) -> Unit)
}
