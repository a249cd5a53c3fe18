package app.keyboard.ui

import kotlin.coroutines.Continuation

internal suspend fun syncLearningHints(generation: Int, panels: KeyboardPanels) {
    panels.settings.store.syncSettings(
        mapOf("learningHints" to panels.settings.learningHintsEnabled.not()),
    )
    // Only refresh if the panels have not been rebuilt in the meantime
    if (generation == panels.generation) {
        ColorSpec.apply(panels)
    }
}

/** The block that SettingsClickListener hands to KeyboardPanels.launchInScope. */
class LearningHintsTask(val generation: Int, val panels: KeyboardPanels, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = syncLearningHints(generation, panels)
}
