/*
 * Ranks likely next phrases for typed text. queryPredictions turns the input's trailing suffixes
 * into lookup contexts and reads base weights for them from the pairs table. When asked, it also
 * adds personal hit counts from the store's dao. The merged rows then go to finishResults, which
 * scores each candidate next phrase by base weight, a time-decayed hit bonus and a small bonus for
 * longer contexts, and returns the best ones.
 */
package app.prediction

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.exp
import kotlin.math.ln

/** Half-life of personal hits, in milliseconds (30 days). */
private const val HALF_LIFE_MILLIS = 2.592E9

internal suspend fun queryPredictions(
    input: String,
    store: UserPredictionStore,
    includeRemote: Boolean,
    limit: Int,
): List<String> = withContext(Dispatchers.IO) {
    val matchContexts = contextCandidates(input)
    // Empty input yields no suffixes, so nothing can match.
    if (matchContexts.isEmpty()) return@withContext emptyList<String>()
    val results = mutableListOf<Association>()
    // One placeholder per context keeps the typed text bound as query arguments instead of being
    // spliced into the SQL.
    val statement = store.userStore.value.rawQuery(
        "SELECT context,next,weight FROM pairs WHERE context IN (" +
            matchContexts.joinToString(",") { "?" } +
            ")",
        matchContexts.toTypedArray(),
    )
    // Local rows carry only a base weight; zero hits and a zero lastUsed give them no personal
    // bonus.
    val localRows = statement.use { read ->
        buildList {
            while (read.moveToNext()) {
                add(
                    Association(
                        read.getString(0),
                        read.getString(1),
                        read.getDouble(2),
                        0.0,
                        0L,
                    ),
                )
            }
        }
    }
    results.addAll(localRows)
    if (includeRemote) {
        try {
            // Personal rows carry hits and lastUsed with a zero base weight; finishResults merges
            // them with local rows that share the same context and next.
            val remoteRows = store.dao.findByContexts(ArrayList(matchContexts)) as List<PersonalAssociation>
            results.addAll(
                remoteRows.map { row ->
                    Association(
                        row.context,
                        row.next,
                        0.0,
                        row.hits,
                        row.lastUsed,
                    )
                },
            )
        } catch (failure: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure sets a
            // notice and falls back to the local rows alone.
            throw failure
        } catch (error: Exception) {
            store.noticeMessage.value = "个人联想暂不可用，已使用基础搭配"
        }
    }
    finishResults(results, limit)
}

/** Suffixes of the typed text, one to twelve characters long, used as lookup contexts. */
private fun contextCandidates(text: String): List<String> =
    (1..minOf(12, text.length)).map { count -> text.takeLast(count) }

private fun finishResults(items: List<Association>, limit: Int): List<String> {
    val now = System.currentTimeMillis()
    // Rows with the same context and next merge by taking the maximum of each field, and each next
    // then keeps its best score across contexts. Example: 4 hits last used one half-life ago decay
    // to 2, which adds 2·ln 3 ≈ 2.2; a two-character context adds 0.05 more.
    val grouped = items.groupBy { item -> item.context to item.next }
        .map { (key, collected) ->
            Association(
                key.first,
                key.second,
                collected.maxOf { item -> item.base },
                collected.maxOf { item -> item.hits },
                collected.maxOf { item -> item.lastUsed },
            )
        }
        .groupBy { it.next }
        .map { (next, collected) ->
            next to collected.maxOf { item ->
                item.base +
                    2.0 * ln(1.0 + item.hits * exp(-ln(2.0) * (now - item.lastUsed).coerceAtLeast(0L) / HALF_LIFE_MILLIS)) +
                    0.025 * item.context.length
            }
        }
        .sortedByDescending { it.second }
        .map { it.first }
    // The limit is clamped to 1..24, so a zero or negative limit still returns one result when any
    // exist.
    return grouped.take(limit.coerceIn(1, 24))
}
