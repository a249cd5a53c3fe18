package app.keyboard.ui

import android.content.res.Configuration
import app.skin.SkinManager
import dev.lexi.keyboard.ime.LexiImeService

/** The accent (ARGB) of the keyboard's current skin, as observeTheme reads it after a skin change. */
internal fun projectOnlineWordStyle(service: LexiImeService): Int =
    SkinManager.Companion.forContext(service).resolveSkin(service.settings.currentTheme()).palette.accent.toInt()

/** Whether the night-mode bit of the configuration is set. */
internal fun Configuration.isNightMode(): Boolean = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
