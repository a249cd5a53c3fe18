package app.keyboard.ui

import app.skin.SkinManager
import dev.lexi.keyboard.R
import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal suspend fun observeTheme(service: LexiImeService) {
    SkinManager.Companion.forContext(service).totalBytes.drop(1).collectLatest {
        val accent = runCatching {
            projectOnlineWordStyle(service)
        }.getOrElse { service.getColor(R.color.lexi_accent) }
        service.configureWindow(service.resources.configuration.isNightMode(), accent)
        service.scope.launch { service.skinAccent = accent }
    }
}
