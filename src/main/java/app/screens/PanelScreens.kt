package app.screens

import android.widget.LinearLayout
import app.keyboard.ui.ClipboardListLoader
import app.keyboard.ui.GlyphView
import app.keyboard.ui.KeyboardPanels
import app.keyboard.ui.SearchPanelClickListener
import kotlinx.coroutines.launch

/** The clipboard history and wordbook list panels. */
object PanelScreens {
    /** The tag of a list panel's root, by which a refresh finds it on screen. */
    const val LIST = "list"

    /**
     * Shows the wordbook ([expanded]) or the clipboard history, filtered by panels.text; the search button opens the
     * search panel for the same list.
     */
    @JvmStatic
    fun open(panels: KeyboardPanels, expanded: Boolean) {
        panels.expanded = expanded
        val root = panels.createToolbar(if (expanded) "词本" else "剪贴板")
        root.tag = LIST
        val search = GlyphView(panels.service, "search", panels.palette.ink.toInt())
        search.contentDescription = if (expanded) "搜索词本" else "搜索剪贴板"
        search.setOnClickListener(SearchPanelClickListener(panels, 0))
        (root.getChildAt(0) as LinearLayout).addView(search, LinearLayout.LayoutParams(panels.dp(44), panels.dp(44)))
        val container = panels.createVerticalLayout()
        root.addView(container, LinearLayout.LayoutParams(-1, 0, 1f))
        val loader = ClipboardListLoader(expanded, panels, panels.generation, container)
        panels.pendingCancel = panels.scope.launch { loader.run() }
    }
}
