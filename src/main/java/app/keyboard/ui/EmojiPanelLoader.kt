package app.keyboard.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.common.CommonUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The emoji panel: tab 0 holds the recent emoji, the others the groups of asset emoji-16.json. */
object EmojiPanelLoader {
    /** Builds the panel; the groups load off the main thread, then the first tab with items shows. */
    @JvmStatic
    fun open(panels: KeyboardPanels) {
        val root = panels.createToolbar("表情")
        val slot = panels.generation
        val tabStrip = panels.createHorizontalLayout()
        root.addView(HorizontalScrollView(panels.service).apply { addView(tabStrip) }, LinearLayout.LayoutParams(-1, panels.dp(40)))
        val pool = FrameLayout(panels.service)
        val cell = CommonUtils.getMinTouchTarget(panels.service)
        val grid = GridView(panels.service).apply { columnWidth = cell; numColumns = GridView.AUTO_FIT }
        val empty = panels.createLabel("暂无最近使用的表情", 13f).apply { visibility = View.GONE }
        pool.addView(grid, FrameLayout.LayoutParams(-1, -1))
        pool.addView(empty)
        root.addView(pool, LinearLayout.LayoutParams(-1, 0, 1f))
        panels.pendingCancel = panels.scope.launch {
            val json = withContext(Dispatchers.IO, EmojiJsonLoader(panels, null) as suspend CoroutineScope.() -> JSONObject)
            val names = ArrayList(json.keys().asSequence().toList())
            val groups = withContext(Dispatchers.Default, EmojiGroupBuilder(names, json, null) as suspend CoroutineScope.() -> Map<String, List<EmojiFamily>>)
            if (slot != panels.generation) return@launch
            // Every variant's text finds its family, so recents may hold any variant.
            val byText = HashMap<String, EmojiFamily>()
            groups.values.forEach { families -> families.forEach { family -> family.variants.forEach { byText[(it as EmojiItem).text] = family } } }
            val tabs = arrayListOf("最近")
            tabs.addAll(names)
            val selected = Ref.IntRef()
            val popup = Ref.ObjectRef<Any?>()
            val recents = Ref.ObjectRef<Any?>().apply { element = panels.viewCache.values.reversed().map { (it as EmojiItem).text } }
            val refresh = Ref.ObjectRef<Any?>()
            val updater = TabBarUpdater(selected, popup, recents, groups, tabs, empty, grid, tabStrip, panels, byText, slot, refresh, pool, cell)
            refresh.element = updater
            tabs.forEachIndexed { index, name ->
                val tab = panels.createVerticalLayout()
                tab.addView(panels.createLabel(name, 13f), LinearLayout.LayoutParams(-2, panels.dp(36)))
                tab.addView(View(panels.service), LinearLayout.LayoutParams(-1, panels.dp(2)))
                tab.setOnClickListener { updater(index) }
                tabStrip.addView(tab)
            }
            updater(if ((recents.element as List<*>).isEmpty()) 1 else 0)
        }
    }

    /**
     * Types [item] (the base or a chosen variant of [family]), remembers it as the family's variant and as the newest
     * recent emoji, and redraws the grid when the recents tab shows.
     */
    @JvmStatic
    fun updateRecents(panels: KeyboardPanels, recents: Ref.ObjectRef<Any?>, selected: Ref.IntRef, refresh: Ref.ObjectRef<Any?>,
                      grid: GridView, family: EmojiFamily, item: EmojiItem) {
        panels.commandHandler.invoke(item.text)
        panels.viewCache.remove(family.base.text)
        panels.viewCache[family.base.text] = item
        recents.element = (listOf(item.text) + (recents.element as List<*>).filter { it != item.text }).take(32)
        if (selected.element == 0) (refresh.element as (Any?) -> Any?)(0)
    }
}
