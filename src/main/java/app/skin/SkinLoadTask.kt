package app.skin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background load resolveSkin starts for a skin theme: the skin's bitmaps, then a revision bump so the keyboard
 * resolves the theme again. A skin that cannot be read leaves the default palette in place.
 */
class SkinLoadTask(private val manager: SkinManager, private val themeId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    runCatching { SkinManager.`access$loadSkinBitmaps`(manager, themeId) }
      .onSuccess { manager.totalBytes.value += 1 }
  }
}
