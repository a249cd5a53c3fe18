/*
 * Suspends while N2.T_2.g runs over RimeBootstrap.readyFlow; its callback refreshes candidates.
 */
package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import engine.RimeBootstrap

/** 收集 RimeBootstrap.readyFlow 的更新，每次更新后刷新临时候选。 */
internal suspend fun LexiImeService.loadDictionary() {
    N2.T_2.g(N2.w_2(RimeBootstrap.readyFlow, 0)) { refreshCandidates() }
}
