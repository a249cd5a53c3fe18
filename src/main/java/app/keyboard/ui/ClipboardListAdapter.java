/*
 * Turns each list item into a view, with the layout picked by kind. When kind is 1, each item is
 * an EmojiFamily and becomes one centred emoji cell. Otherwise each item is a Pair and becomes a
 * horizontal row: a text label, a delete glyph for text-only entries, and a click listener on the
 * whole row.
 */
package app.keyboard.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.lexicon.Sense;
import kotlin.Pair;

/**
 * Kind 0: the rows of the clipboard and wordbook list, pairs (sense, null) for words and (null, text) for
 * clipboard texts, built for panel generation value. Kind 1: the emoji cells of the emoji panel, value
 * high, each showing the variant last chosen for its family.
 */
public final class ClipboardListAdapter extends BaseAdapter {
    public final List items;
    public final KeyboardPanels panels;
    public final int value;
    public final int kind;

    public ClipboardListAdapter(List items, KeyboardPanels panels, int value, int kind) {
        this.items = items;
        this.panels = panels;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever earlier items are inserted or
        // removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        KeyboardPanels panels = this.panels;
        if (kind == 1) {
            EmojiFamily family = (EmojiFamily) items.get(position);
            // Entries in viewCache are keyed by the family's base text; when there is no entry,
            // the base variant is shown.
            EmojiItem item = (EmojiItem) panels.viewCache.get(family.base.text);
            if (item == null) item = family.base;
            TextView cell = panels.createLabel(item.text, 24.0F);
            cell.setGravity(17);
            cell.setPadding(0, 0, 0, 0);
            cell.setContentDescription(item.name);
            // -1 is MATCH_PARENT, so the cell fills the column width, and its height is value in
            // pixels.
            cell.setLayoutParams(new AbsListView.LayoutParams(-1, value));
            return cell;
        }
        Pair row = (Pair) items.get(position);
        Sense sense = (Sense) row.getFirst();
        String text = (String) row.getSecond();
        LinearLayout layout = panels.createHorizontalLayout();
        // A sense shows its word and gloss separated by two spaces; a text entry shows the text as
        // it is.
        TextView label = panels.createLabel(sense != null ? sense.word + "  " + sense.gloss : text, 14.0F);
        label.setMaxLines(3);
        // A width of 0 with weight 1 gives the label all the space left beside the 40 dp delete
        // glyph.
        layout.addView(label, new LinearLayout.LayoutParams(0, -2, 1.0F));
        if (sense == null) {
            GlyphView delete = new GlyphView(panels.service, "trash", (int) panels.palette.muted);
            delete.setContentDescription("删除记录");
            // This listener is built with the glyph view and the entry text, in a different
            // argument order from the row listener below.
            delete.setOnClickListener(new ItemClickListener(delete, panels, text, value));
            layout.addView(delete, new LinearLayout.LayoutParams(panels.dp(40), panels.dp(40)));
        }
        layout.setOnClickListener(new ItemClickListener(value, panels, sense, text));
        return layout;
    }
}
