/*
 * Loads candidates on a background dispatcher, resolves one sense per key against the learning
 * preferences, and publishes the pairs as candidateScores before pushing view state. Stale or
 * failed runs leave the state untouched.
 */
package app.keyboard.ui

import app.lexicon.LearningPreferences
import app.lexicon.Sense
import app.ranking.resolveSenses
import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * 在后台加载候选映射，再为每个键取解析出的首个词义，存为 {键 → 词义}。
 *
 * 关键：`asRunId == refreshSeq` 校验——异步期间若已开始新的一轮，
 * 本次结果陈旧，直接丢弃。失败时静默放弃。
 */
internal suspend fun LexiImeService.loadPhrases(
    asRunId: Int,
    slot: List<String>,
    tag: String,
    stamp: Long,
    mainIdx: LearningPreferences
) {
    try {
        val labels = withContext(K2.I_2.b) {
            loadCandidates(slot, tag, stamp)
        }
        if (asRunId != refreshSeq) return
        val asSize = labels.mapNotNull { (tag2, labs) ->
            (m2.m_2.h0(resolveSenses(labs, mainIdx, engineVersion)) as Sense?)?.let { Pair(tag2, it) }
        }
        candidateScores = m2.y_2.V(asSize)
        pushViewState()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // 失败时保持现有候选
    }
}
