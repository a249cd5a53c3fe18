package app.keyboard.ui

import app.skin.SkinManager
import dev.lexi.keyboard.ime.LexiImeService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal suspend fun observeTheme(service: LexiImeService) {
    SkinManager.load(service).totalBytes.drop(1).collectLatest {
        val accent = runCatching {
            SkinManager.load(service).accentColor.snapshot.first
        }.getOrDefault(R.color.lexi_accent)
        service.configureWindow(service.resources.configuration.isNightMode(), accent)
        serviceScope.launch { service.skinAccent = projectOnlineWordStyle(service) }
    }
}
