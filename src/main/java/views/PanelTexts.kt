package views

import android.widget.TextView
import app.keyboard.ui.KeyboardPanels

/** A panel heading: a label of the given size. */
fun KeyboardPanels.createTitleText(value: String, size: Float): TextView = createLabel(value, size)

/** A small hint line in the muted colour. */
fun KeyboardPanels.createHintText(value: String): TextView = createLabel(value, 12f).apply { setTextColor(palette.muted.toInt()) }
