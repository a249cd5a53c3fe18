package app.skin

import app.cloud.LoggingAction
import app.cloud.OpenInputStreamAction
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * loadSkin's body: installs a downloaded .lexiskin, a zip of manifest.json and the art files it lists. The package is
 * unpacked into a "stage-" folder, checked as readManifest checks an installed skin and against the download's id and
 * version; then the account check runs and the folder moves in as "<id>-v<version>" (an existing one is kept as a
 * "removed-" backup until then), other versions of the skin go, and published is saved as the skin's catalog entry.
 */
class SkinLoadRun(
  private val manager: SkinManager,
  private val accountCheck: LoggingAction,
  private val stream: OpenInputStreamAction,
  private val id: String,
  private val version: Int,
  private val published: Boolean,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The startup scan settles the folder first.
    manager.job.join()
    manager.mutex.withLock {
      val stage = File(manager.skinsDir, "stage-" + UUID.randomUUID())
      try {
        check(stage.mkdir())
        SizeLimitedInputStream(stream.a() as InputStream).use { input ->
          ZipInputStream(input).use { zip ->
            while (true) {
              currentCoroutineContext().ensureActive()
              val entry = zip.nextEntry ?: break
              val file = File(stage, entry.name).canonicalFile
              // Entries must be files inside the stage folder.
              require(!entry.isDirectory && file.path.startsWith(stage.canonicalPath + File.separator)) { "皮肤包包含无效文件" }
              val parent = file.parentFile!!
              if (!parent.isDirectory) check(parent.mkdirs())
              file.outputStream().use { zip.copyTo(it) }
            }
          }
        }
        val skin = manager.readManifest(stage).info
        require(skin.skinId == id && skin.version == version) { "下载皮肤与所选条目不匹配" }
        currentCoroutineContext().ensureActive()
        accountCheck.a()
        val target = manager.skinDir(id, version)
        val removed = if (target.exists()) File(manager.skinsDir, "removed-" + UUID.randomUUID()) else null
        if (removed != null) check(target.renameTo(removed))
        if (!stage.renameTo(target)) {
          if (removed != null) check(removed.renameTo(target))
          throw IllegalStateException("皮肤安装失败")
        }
        if (removed != null) runCatching { manager.deleteSkinFile(removed) }
        (SkinManager.`access$listSkinDirs`(manager, id) as List<File>).filter { it.name != target.name }.forEach { runCatching { manager.deleteSkinFile(it) } }
        manager.catalogPrefs.edit().putString("$id@$version", JSONObject().put("published", published).toString()).commit()
        manager.installedSkins.value = (manager.installedSkins.value.filter { it.skinId != id } + SkinManager.`access$applyPrefsMetadata`(manager, skin)).sortedBy { it.skinId }
        // A skin in use shows its new images.
        if (manager.loadedSkin?.first == "skin:$id") runCatching { SkinManager.`access$loadSkinBitmaps`(manager, "skin:$id") }
        manager.totalBytes.value += 1
      } finally {
        if (stage.exists()) runCatching { manager.deleteSkinFile(stage) }
      }
    }
  }
}
