package app.skin

import app.lexicon.SettingsStore
import kotlinx.coroutines.CoroutineScope

/** Applies an installed skin from the skin store: its bitmaps are loaded, then it becomes the keyboard theme. */
class SkinDownloadTask(private val manager: SkinManager, private val id: String) {
  suspend fun invoke(scope: CoroutineScope) {
    SkinManager.`access$loadSkinBitmaps`(manager, "skin:$id")
    SettingsStore.get(manager.appContext).syncSettings(mapOf("theme" to "skin:$id"))
  }
}
