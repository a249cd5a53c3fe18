package app.lexicon

import kotlinx.coroutines.sync.withLock

/** Reads the clipboard history for the keyboard's clipboard panel, newest first. */
class ReadListBlock(private val history: ClipboardHistory) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): List<String> = history.entries.withLock { ClipboardHistory.readHistory(history) as List<String> }
}
