package app.keyboard.ui

import app.skin.SkinManager
import dev.lexi.keyboard.ime.LexiImeService

/** The accent (ARGB) of the keyboard's current skin, as observeTheme reads it after a skin change. */
internal fun projectOnlineWordStyle(service: LexiImeService): Int =
    SkinManager.Companion.forContext(service).resolveSkin(service.settings.currentTheme()).palette.accent.toInt()
