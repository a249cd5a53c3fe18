// Stand-in for translate-kit (io.github.marcosholgado:translate-kit-android), which no registry
// here serves: only the members OfflineTranslateTask.kt calls. The real library runs Bergamot
// models natively; this one reads the model file the spec names as UTF-8 lines
// "<source phrase>\t<target phrase>" and translates by the longest phrase at each position.
package io.github.marcosholgado.translatekit

import android.content.Context
import java.io.File

object TranslateKit {
    @Volatile private var initialized = false

    fun init(context: Context) {
        initialized = true
    }

    fun isInitialized(): Boolean = initialized

    fun loadModel(spec: ModelSpec): TranslationModel {
        check(initialized) { "TranslateKit is not initialized" }
        // Vocabulary and shortlist must be there, as the real runtime opens them too.
        (spec.vocabPaths + spec.shortlistPath).forEach { require(File(it).isFile) { "Missing model file: $it" } }
        val table = File(spec.modelPath).readLines().filter { '\t' in it }
            .associate { it.substringBefore('\t') to it.substringAfter('\t') }
        return TranslationModel(table)
    }
}

class ModelSpec(
    val sourceLang: String,
    val targetLang: String,
    val modelPath: String,
    val vocabPaths: List<String>,
    val shortlistPath: String,
)

class TranslationResult(val text: String)

class TranslationModel internal constructor(private val table: Map<String, String>) {
    private var closed = false

    fun translate(text: String, isHtml: Boolean): TranslationResult {
        check(!closed) { "Model is closed" }
        val longest = table.keys.maxOfOrNull { it.length } ?: 0
        val words = ArrayList<String>()
        var i = 0
        while (i < text.length) {
            // The longest phrase of the table that starts here; text it does not hold is skipped.
            val match = (minOf(longest, text.length - i) downTo 1).map { text.substring(i, i + it) }.firstOrNull { it in table }
            if (match != null) words += table.getValue(match)
            i += match?.length ?: 1
        }
        return TranslationResult(words.joinToString(" "))
    }

    fun close() {
        closed = true
    }
}
