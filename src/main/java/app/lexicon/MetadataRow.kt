package app.lexicon

/** One row of `metadata`: active-owner, guest-merged, p0-import, cursor:<owner>. */
data class MetadataRow(@JvmField val key: String, @JvmField val value: String)
