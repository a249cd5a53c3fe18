/*
 * Serves as a coroutine block for two actions picked by the constructor: kind 0 enables or
 * disables a local model, and kind 1 activates a skin. Each constructor leaves the other kind's
 * fields null, so each path unwraps its own fields with !!.
 */
package app.update

import H.W1_2
import app.audio.AudioPlayer
import app.cloud.CloudDownloadManager
import app.cloud.CloudService
import app.cloud.WordbookRepository
import app.cloud.request
import app.model.install.ModelSetupTask
import app.model.install.VoiceModelManager
import app.skin.InstalledSkin
import app.skin.SkinDownloadTask
import app.skin.SkinManager
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ToggleSkin private constructor(
    private val kind: Int,
    private val job: InstalledSkin?,
    private val target: LocalModelPresentation?,
    private val disabled: Boolean,
    private val scope: CoroutineScope?,
    private val status: W1_2?,
    private val player: AudioPlayer? = null,
    private val onModelChanged: (() -> Unit)? = null,
    private val repository: VoiceModelManager? = null,
    private val context: WordbookRepository? = null,
    private val installed: SkinListing? = null,
    private val skinJson: JSONObject? = null,
    private val downloads: CloudDownloadManager? = null,
    private val skinManager: SkinManager? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    constructor(target: LocalModelPresentation, player: AudioPlayer, onModelChanged: () -> Unit, repository: VoiceModelManager, disabled: Boolean, scope: CoroutineScope, status: W1_2, completion: Continuation<*>?) :
        this(0, null, target, disabled, scope, status, player, onModelChanged, repository)

    constructor(disabled: Boolean, downloads: CloudDownloadManager, skinJson: JSONObject?, skinManager: SkinManager, installed: SkinListing, context: WordbookRepository, job: InstalledSkin?, completion: Continuation<*>?) :
        this(1, job, null, disabled, null, null, context = context, installed = installed, skinJson = skinJson, downloads = downloads, skinManager = skinManager)

    suspend fun run() = if (kind == 0) toggle() else activate()

    private suspend fun toggle() {
        val target = target!!
        // Only Voice models stop playback and fire the change callback; other categories go
        // straight to setup.
        if (target.category == VoiceModelType.Voice) { player!!.stop(null); onModelChanged!!.invoke() }
        val enabled = !disabled
        withContext(Dispatchers.IO) { ModelSetupTask(repository!!, target.id, enabled).invoke(this) }
        // When disabled is true, the message uses the stopped text and setup received enabled
        // false.
        UpdateScreens.launchLoad(scope!!, status!!, (if (disabled) "已停用 " else "已启用 ") + target.name)
    }

    private suspend fun activate() {
        val id = installed!!.id
        // Here, disabled true only queues the skin for download: there is no install and no event.
        if (disabled) {
            downloads!!.enqueueDownload(skinJson!!, "skin")
            return
        }
        withContext(Dispatchers.IO) { SkinDownloadTask(skinManager!!, id).invoke(this) }
        // The install has already run, so an unconfigured server skips only the event.
        if (!CloudService.isServerConfigured()) return
        // runCatching discards any failure, including IllegalStateException from checkNotNull when
        // job is null.
        runCatching {
            context!!.apiClient.request("/v1/skins/$id/events", "POST", JSONObject()
                .put("event", "activated").put("versionCode", checkNotNull(job).version)
                .put("eventId", UUID.randomUUID().toString()).apply {
                    // testing is set when skinJson explicitly has enabled false or job is
                    // unpublished; a null skinJson alone does not set it.
                    if (skinJson?.optBoolean("enabled", true) == false || !job.published) put("testing", true)
                })
        }
    }
}
