package app.keyboard.ui

import dev.lexi.keyboard.ime.LexiImeService
import dev.lexi.keyboard.learningPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.ranges.coerceIn

class SettingsSnapshotMapper<T>(
    private val source: FlowCollector<T>,
    private val service: LexiImeService,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> source.emit(
                listOf(
                    service.settings.keyboardLayout,
                    service.settings.hapticEnabled(),
                    service.settings.soundEnabled(),
                    service.settings.reader.getBoolean("cursorSwipe", true),
                    service.settings.keyboardHeight,
                    service.settings.reader.getString("keyboardPosition", "center"),
                    service.settings.reader.getInt("keyboardBottom", 0).coerceIn(0, 80),
                    service.settings.fontSize(),
                    service.settings.currentTheme(),
                ) as T,
            )
            1 -> source.emit(
                (service.settings.learningPreferences() to
                    service.settings.learningHintsEnabled) as T,
            )
            2 -> source.emit(
                service.settings.reader.getInt("clipboardLimit", 100).coerceIn(0, 500) as T,
            )

            3 -> source.emit(
                (
                    service.settings.reader.getBoolean("predictions", true) to
                        service.settings.isLearningEnabled
                    ) as T,
            )

            else -> source.emit(
                service.settings.reader.getBoolean("pinyinLearning", true) as T,
            )
        }
    }
}
