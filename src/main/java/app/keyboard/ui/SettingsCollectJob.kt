package app.keyboard.ui

import app.lexicon.SettingsStore
import dev.lexi.keyboard.ime.LexiImeService

/**
 * 订阅设置库的条目流（经 ServiceFlowTransform 转换后）并逐项处理。
 */
internal suspend fun LexiImeService.collectSettings() {
    val entriesFlow = (settings.store as SettingsStore).entriesFlow
    N2.T_2.g(N2.T_2.h(ServiceFlowTransform(entriesFlow, this, 4))) {
        it.forEach { entry ->
            settings.reader.set(entry)
            onPreferencesChanged(entry.isImeSchemaKey)
        }
    }
}
