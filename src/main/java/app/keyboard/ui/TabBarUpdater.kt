/*
 * A callback invoked with a tab index that swaps the grid's EmojiFamily list. It runs and clears
 * the pending callback in jobRef, builds the list for the tab, rebinds the click, long-click and
 * adapter on parentList with that list and the shared refs, then recolours the tab strip.
 */
package app.keyboard.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * 切换 tab：记录选中下标，取消进行中的任务，刷新网格列表与 tab 高亮。
 *
 * 0 = 按 nameRef 中的键查 clipMap，按 id 去重并保持原顺序。
 * >0 = 按 tab 名查 tabKeyMap。
 */
class TabBarUpdater(
    val selectedIndexRef: Ref.IntRef,
    val jobRef: Ref.ObjectRef<Any?>,
    val nameRef: Ref.ObjectRef<Any?>,
    val tabKeyMap: Map<String, List<EmojiFamily>>,
    val tabNameList: ArrayList<String>,
    val grid: TextView,
    val parentList: GridView,
    val tabStrip: LinearLayout,
    val panels: KeyboardPanels,
    val clipMap: Map<String, EmojiFamily>,
    val tabStripHeight: Int,
    val scrollJobRef: Ref.ObjectRef<Any?>,
    val recycledPool: FrameLayout,
    val keyHeightPx: Int
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        val i = index as Int
        selectedIndexRef.element = i
        (jobRef.element as (() -> Any?)?)?.invoke()
        jobRef.element = null
        val list: List<EmojiFamily> = if (i == 0) {
            (nameRef.element as Iterable<String>).mapNotNull { clipMap[it] }.distinctBy { it.base.text }
        } else {
            m2.y_2.P(tabNameList[i], tabKeyMap) as List<EmojiFamily>
        }
        // grid is shown only when the chosen list is empty.
        grid.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        parentList.setOnItemClickListener(
            CandidateItemClickListener(
                tabStripHeight,
                panels,
                list,
                nameRef,
                selectedIndexRef,
                scrollJobRef,
                parentList
            )
        )
        parentList.setOnItemLongClickListener(
            CandidatePopupLongClickListener(
                list,
                tabStripHeight,
                panels,
                jobRef,
                recycledPool,
                nameRef,
                selectedIndexRef,
                scrollJobRef,
                parentList
            )
        )
        parentList.adapter = ClipboardListAdapter(
            list,
            panels,
            keyHeightPx,
            1
        )
        // Each tab cell is a LinearLayout whose child 0 is its label and child 1 an indicator. The
        // selected index gets accent colours; the others get ink text and a 0 indicator
        // background.
        for (idx in 0 until tabStrip.childCount) {
            val b = tabStrip.getChildAt(idx) as LinearLayout
            val row = b.getChildAt(0) as TextView
            row.setTextColor((if (idx == i) panels.palette.accent else panels.palette.ink).toInt())
            b.getChildAt(1).setBackgroundColor(if (idx == i) panels.palette.accent.toInt() else 0)
        }
        return Unit
    }
}
