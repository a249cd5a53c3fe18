package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService

private suspend fun LexiImeService.settingsObserverTask() {
    N2.T_2.g(
        N2.T_2.h(SettingsUpdatesFlow(settings.store.entriesFlow, this, 0)),
        SettingsCollector(this, null),
    )
}
