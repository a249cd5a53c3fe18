/*
 * Rebuilds the installed-skin list under the manager's mutex: restores removed entries, deletes
 * staging folders, reads each skin directory's manifest, keeps the highest version per skin id and
 * deletes every directory not kept. It then retires one bundled skin version at most once,
 * reapplies metadata, prunes catalog preferences with stale keys and resets the theme if the
 * selected skin is gone. The manager's job completes on success, or completes exceptionally on any
 * failure other than cancellation. InstallScanTask wraps run as a suspend lambda.
 */
package app.skin

import app.lexicon.SettingsStore
import app.lexicon.UserRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class SkinCacheCleanup(private val manager: SkinManager) {
  suspend fun run() {
    try {
      // Every step runs under manager.mutex, so it is serialized with any other code that takes
      // the same lock.
      manager.mutex.withLock {
        SkinManager.`access$restoreRemoved`(manager)
        cleanStagingDirs()
        // Folders whose manifest fails or sits in the wrong place become null with a status
        // message; for example a v1, a v2 and b v1 yield [a v2, b v1], sorted by id.
        manager.installedSkins.value = manager.skinsDir.listFiles()
          .orEmpty()
          .filterNot { it.name.startsWith("stage-") }
          .filter { it.isDirectory }
          .mapNotNull { dir ->
            runCatching {
              val manifest = manager.readManifest(dir)
              // require throws when the folder is not the canonical path for its declared id and
              // version, and runCatching turns that into null.
              require(dir.canonicalFile == manager.skinDir(manifest.info.skinId, manifest.info.version).canonicalFile)
              manifest.info
            }.getOrElse {
              manager.statusMessage.value = "部分皮肤文件不完整，请重新导入"
              null
            }
          }
          .groupBy { it.skinId }
          .map { (_, versions) -> versions.maxBy { it.version } }
          .sortedBy { it.skinId }

        // Remove skin directories that no longer belong to any installed skin version
        val keptDirs = manager.installedSkins.value
          .map { manager.skinDir(it.skinId, it.version).canonicalFile }
          .toSet()
        // This also removes older versions dropped by groupBy; each deletion failure is swallowed
        // so one folder cannot abort the scan.
        manager.skinsDir.listFiles()
          .orEmpty()
          .filter { it.isDirectory && it.canonicalFile !in keptDirs }
          .forEach { runCatching { manager.deleteSkinFile(it) } }

        val settings = SettingsStore.get(manager.appContext)
        // Waiting for the load makes the flag come from stored values rather than an empty map.
        settings.loaded.await()
        // The flag is written even when nothing matched, so this block runs at most once.
        if (settings.values.value["retiredBundledSkin"] != true) {
          val retired = manager.installedSkins.value
            .filter { it.skinId == "apricot-post-office" && it.version == 1 }
          retired.forEach { manager.deleteSkinFile(manager.skinDir(it.skinId, it.version)) }
          manager.installedSkins.value = manager.installedSkins.value - retired.toSet()
          if (retired.isNotEmpty()) {
            val themeStore = SettingsStore.get(manager.appContext)
            UserRepository.get(manager.appContext)
            val theme = themeStore.values.value["theme"] as? String ?: "porcelain"
            if (theme == "skin:apricot-post-office") {
              settings.syncSettings(mapOf("theme" to "porcelain"))
            }
          }
          settings.syncSettings(mapOf("retiredBundledSkin" to true))
        }

        manager.installedSkins.value = manager.installedSkins.value.map { SkinManager.`access$applyPrefsMetadata`(manager, it) }

        // Drop catalog entries whose "id@version" key no longer matches an installed skin
        val validKeys = manager.installedSkins.value.map { "${it.skinId}@${it.version}" }.toSet()
        // Keys are "id@version"; "a@1" is removed once only a v2 is installed.
        val editor = manager.catalogPrefs.edit()
        manager.catalogPrefs.all.keys
          .filter { it !in validKeys }
          .forEach { editor.remove(it) }
        editor.apply()

        val themeStore = SettingsStore.get(manager.appContext)
        UserRepository.get(manager.appContext)
        val theme = themeStore.values.value["theme"] as? String ?: "porcelain"
        // Matching uses the skin id only, so any installed version keeps the theme.
        if (theme.startsWith("skin:") && manager.installedSkins.value.none { theme == "skin:" + it.skinId }) {
          SettingsStore.get(manager.appContext).syncSettings(mapOf("theme" to "porcelain"))
          manager.statusMessage.value = "已恢复默认键盘外观；原皮肤文件不可用"
        } else if (theme.startsWith("skin:")) {
          // Bitmap load failures are ignored and leave the theme unchanged.
          runCatching { SkinManager.`access$loadSkinBitmaps`(manager, theme) }
        }

        // `job` completes normally only on this path; any exception completes it exceptionally
        // instead.
        manager.job.complete()
        manager.totalBytes.value += 1
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown so that cancelling the coroutine is not reported as a skin read
      // failure and does not fail `job`.
      throw e
    } catch (e: Exception) {
      manager.statusMessage.value = "皮肤读取失败，请重新打开应用"
      manager.job.completeExceptionally(e)
    }
  }

  /**
   * Deletes every top-level entry starting with "stage-", so the listing that follows never parses
   * them.
   */
  private fun cleanStagingDirs() {
    manager.skinsDir.listFiles().orEmpty()
      .filter { it.name.startsWith("stage-") }
      .forEach(manager::deleteSkinFile)
  }
}

/** The startup scan that the SkinManager constructor launches: SkinCacheCleanup.run. */
class InstallScanTask(private val manager: SkinManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  /**
   * Each call builds a fresh SkinCacheCleanup and does not use scope.
   */
  override suspend fun invoke(scope: CoroutineScope) = SkinCacheCleanup(manager).run()
}
