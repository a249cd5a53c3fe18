/*
 * Imports a voice model from a content Uri: playback stops first, then the install runs on the IO
 * dispatcher with a stream opened through BackgroundTask.
 */
package app.update

import H.W1_2
import android.net.Uri
import app.audio.AudioPlayer
import app.flags.ImportFlags
import app.model.install.ModelInstaller
import app.model.install.VoiceModelManager
import app.ui.BackgroundTask
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportModel(private val player: AudioPlayer, private val context: VoiceModelManager, private val uri: Uri, private val scope: CoroutineScope, private val status: W1_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        player.stop(null)
        withContext(Dispatchers.IO) {
            ModelInstaller(context, BackgroundTask(6, context, uri) as () -> InputStream, ImportFlags(7), null, null).install()
        }
        // Reached only if install returns normally, otherwise the exception propagates; it uses
        // the constructor's scope, not invoke's.
        UpdateScreens.launchLoad(scope, status, "模型已导入，可以试听或启用")
    }
}
