package app.diagnostics

import android.content.Context
import android.net.Uri

// The export to a picked document (kind 3), run by the caller's launcher as a suspend block.
class RepoQuery(
    private val manager: DiagnosticsManager,
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = manager.exportTo(context, uri)
}
