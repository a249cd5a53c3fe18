package app.keyboard.ui

import kotlin.coroutines.Continuation

internal suspend fun setFeedbackSetting(kind: Int, panels: KeyboardPanels) {
    if (kind == 0) {
        panels.settings.store.syncSettings(mapOf("haptics" to panels.settings.hapticEnabled().not()))
    } else {
        panels.settings.store.syncSettings(mapOf("keySound" to panels.settings.soundEnabled().not()))
    }
}

/** The block that SettingsClickListener hands to KeyboardPanels.launchInScope. */
class FeedbackSettingTask(val kind: Int, val panels: KeyboardPanels, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = setFeedbackSetting(kind, panels)
}
