package app.keyboard.ui

internal suspend fun setFeedbackSetting(kind: Int, panels: KeyboardPanels) {
    if (kind == 0) {
        panels.settings.store.syncSettings(mapOf("haptics" to panels.settings.hapticEnabled().not()))
    } else {
        panels.settings.store.syncSettings(mapOf("keySound" to panels.settings.soundEnabled().not()))
    }
}
