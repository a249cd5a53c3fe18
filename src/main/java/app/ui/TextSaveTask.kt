package app.ui

import app.diagnostics.DiagnosticsManager
import dev.lexi.keyboard.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun textSaveTask(activity: MainActivity, text: String) {
    // Save failures are dropped; the caller gets neither a result nor an error.
    runCatching {
        val instance = DiagnosticsManager.getInstance(activity)
        withContext(Dispatchers.IO) { instance.saveNotice(text) }
    }
}
