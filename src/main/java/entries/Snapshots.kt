/*
 * Converts a Sense to and from the JSON snapshot string, and rebuilds a Sense from a stored
 * CardRow. toSnapshot writes every field, with tags as a JSON array. parseSnapshot reads that
 * string back. CardRow.toEntry uses parseSnapshot and then overlays the row's own identifying
 * columns.
 */
package entries

import app.lexicon.CardRow
import app.lexicon.Sense
import org.json.JSONArray
import org.json.JSONObject

// The JSON kept in cards.snapshot and sync_outbox.snapshot, and sent to the cloud wordbook: the fields of a Sense.

fun Sense.toSnapshot(): String = JSONObject()
    .put("id", id).put("zh", zh).put("word", word).put("gloss", gloss).put("phonetic", phonetic)
    .put("tags", JSONArray(tags)).put("frequency", frequency).put("example", example).put("translation", translation)
    .put("fullDefinition", fullDefinition).put("sourceDefinition", sourceDefinition).put("sourcePinyin", sourcePinyin)
    .put("sourceOrder", sourceOrder).put("lookupKey", lookupKey).put("sourceVersion", sourceVersion)
    .put("difficulty", difficulty).put("archived", archived).put("dictionaryId", dictionaryId)
    .put("candidateHint", candidateHint)
    .toString()

/** Null when blank or not a snapshot. */
fun String.parseSnapshot(): Sense? {
    if (isBlank()) return null
    // A malformed string, or a missing "id" or "zh" (getString throws on either), turns into null
    // rather than an exception.
    return runCatching {
        val json = JSONObject(this)
        // A snapshot without "tags" gives an empty tag set.
        val tags = json.optJSONArray("tags") ?: JSONArray()
        // All other fields are read with opt getters, so absent keys become "", 0 or false.
        Sense(
            json.getString("id"), json.getString("zh"), json.optString("word"), json.optString("gloss"),
            json.optString("phonetic"), (0 until tags.length()).map(tags::getString).toSet(), json.optInt("frequency"),
            json.optString("example"), json.optString("translation"), json.optString("fullDefinition"),
            json.optString("sourceDefinition"), json.optString("sourcePinyin"), json.optInt("sourceOrder"),
            json.optString("lookupKey"), json.optString("sourceVersion"), json.optString("difficulty"),
            json.optBoolean("archived"), json.optString("dictionaryId"), json.optString("candidateHint"),
        )
    }.getOrNull()
}

/** The card as a sense under its senseId; without a usable snapshot, a bare archived entry. */
fun CardRow.toEntry(): Sense {
    val parsed = snapshot.parseSnapshot()
    // senseId, lookupKey, sourceVersion and dictionaryId always come from the row. A blank
    // snapshot gives zh = senseId, archived = true, and empty or zero values for everything else.
    return Sense(
        senseId, parsed?.zh ?: senseId, parsed?.word.orEmpty(), parsed?.gloss.orEmpty(), parsed?.phonetic.orEmpty(),
        parsed?.tags ?: emptySet<String>(), parsed?.frequency ?: 0, parsed?.example.orEmpty(), parsed?.translation.orEmpty(),
        parsed?.fullDefinition.orEmpty(), parsed?.sourceDefinition.orEmpty(), parsed?.sourcePinyin.orEmpty(),
        parsed?.sourceOrder ?: 0, lookupKey, sourceVersion, parsed?.difficulty.orEmpty(), parsed?.archived ?: true,
        dictionaryId, parsed?.candidateHint.orEmpty(),
    )
}
