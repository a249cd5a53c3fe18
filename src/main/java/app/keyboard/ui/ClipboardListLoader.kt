/*
 * Loads either word-book senses or saved clipboard items on the IO dispatcher, filters them on the
 * Default dispatcher through FilterSuggestionsCoroutine, and then rebuilds the container. The
 * generation captured at construction is compared with panel.generation after that slow work, so a
 * loader overtaken by a newer one leaves the views alone. The rebuilt layout is an optional search
 * header, an empty-state label, the weighted list and, in clipboard mode, a settings label.
 */
package app.keyboard.ui

import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import android.widget.ListView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lexicon.ReadListBlock
import app.lexicon.Sense
import app.lexicon.mapSenses
import kotlinx.coroutines.CoroutineScope
import app.lexicon.UserRepository

/** Loads word-book or clipboard entries and rebuilds [container], unless a newer load has started meanwhile. */
class ClipboardListLoader(
    val wordMode: Boolean,
    val panel: KeyboardPanels,
    val generation: Int,
    val container: LinearLayout
) {
    suspend fun run() {
        try {
            // Only one source is read per run: word mode fills wordEntries and leaves items empty,
            // and clipboard mode does the reverse.
            val wordEntries = if (wordMode) {
                val repository = UserRepository.get(panel.service)
                withContext(Dispatchers.IO) { mapSenses(repository) }
            } else emptyList()
            val items = if (wordMode) emptyList() else withContext(Dispatchers.IO) { ReadListBlock(panel.dictionaryStore)() }
            val entries = withContext(Dispatchers.Default, FilterSuggestionsCoroutine(wordMode, wordEntries, items, panel, null) as suspend CoroutineScope.() -> List<Pair<Sense?, String?>>)
            // This check runs after all suspending work, so results from a stale load are dropped
            // before any view is touched.
            if (generation != panel.generation) return
            container.removeAllViews()
            val p = panel.palette
            if (panel.text.isNotEmpty()) {
                val header = panel.createLabel("“${panel.text}”  ×", 13f).apply {
                    setTextColor(p.accent.toInt()); setOnClickListener(SearchPanelClickListener(panel, 1))
                }
                container.addView(header, LinearLayout.LayoutParams(-1, panel.dp(34)))
            }
            if (entries.isEmpty()) {
                container.addView(panel.createLabel(if (wordMode) "词本暂无内容" else "暂无剪贴板记录", 13f).apply { setTextColor(p.muted.toInt()) })
            }
            val listView = ListView(panel.service).apply {
                // Keeps the palette colour's RGB and replaces its alpha with 0x33, so 0xFF808080
                // becomes 0x33808080; the selector does the same with 0x16.
                dividerHeight = panel.dp(1); divider = ColorDrawable((p.muted.toInt() and 0x00ffffff) or 0x33000000)
                selector = ColorDrawable((p.accent.toInt() and 0x00ffffff) or 0x16000000)
            }
            // Height 0 with weight 1 gives the list whatever height the header and footer labels
            // leave.
            container.addView(listView, LinearLayout.LayoutParams(-1, 0, 1f))
            listView.adapter = ClipboardListAdapter(entries, panel, generation, 0)
            if (!wordMode) {
                val settings = panel.createLabel("记录设置", 12f).apply {
                    setTextColor(p.muted.toInt()); setOnClickListener(SearchPanelClickListener(panel, 2))
                }
                container.addView(settings, LinearLayout.LayoutParams(-1, panel.dp(38)))
            }
        } catch (cancelled: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being shown as a
            // read failure.
            throw cancelled
        } catch (e: Exception) {
            // This is the same generation check as on success, so a failed stale load cannot wipe
            // a newer load's list.
            if (generation == panel.generation) {
                container.removeAllViews()
                container.addView(panel.createLabel("读取失败，请返回后重试", 14f))
            }
        }
    }
}
