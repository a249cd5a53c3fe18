package app.lexicon

/** One saved card, a row of `cards` (keyed by ownerId and senseId). A guest's cards have ownerId "". */
data class CardRow(
    @JvmField val senseId: String,
    @JvmField val addedAt: Long = System.currentTimeMillis(),
    @JvmField val snapshot: String = "",
    @JvmField val dictionaryId: String = "",
    @JvmField val lookupKey: String = "",
    @JvmField val sourceVersion: String = "",
    @JvmField val ownerId: String = "",
)
