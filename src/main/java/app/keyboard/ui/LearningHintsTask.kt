package app.keyboard.ui

internal suspend fun syncLearningHints(generation: Int, panels: KeyboardPanels) {
    panels.settings.store.syncSettings(
        mapOf("learningHints" to panels.settings.learningHintsEnabled.not()),
    )
    // Only refresh if the panels have not been rebuilt in the meantime
    if (generation == panels.generation) {
        ColorSpec.apply(panels)
    }
}
