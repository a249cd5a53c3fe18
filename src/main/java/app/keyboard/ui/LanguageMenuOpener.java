package app.keyboard.ui;

import java.util.ArrayList;

import A2.Intrinsics;
import l2.Pair;
import m2.CollectionsKt;

/**
 * Shows language options as a checkable menu, with the option matching selected checked.
 */
public final class LanguageMenuOpener implements android.view.View.OnClickListener {
    public final KeyboardPanels model;
    public final android.widget.TextView anchor;
    public final ArrayList options;
    public final String selected;
    public final String tag;
    public final String key;
    public final int index;

    public LanguageMenuOpener(
            KeyboardPanels model,
            android.widget.TextView anchor,
            ArrayList options,
            String selected,
            int index,
            String tag,
            String key) {
        this.model = model;
        this.anchor = anchor;
        this.options = options;
        this.selected = selected;
        this.index = index;
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final void onClick(android.view.View view) {
        android.widget.PopupMenu menu =
                new android.widget.PopupMenu(model.service, anchor);
        ArrayList items = options;
        int counter = 0;
        for (Object item : items) {
            // Each item's id and order equal the option's position in the list.
            int position = counter++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The first value is compared with selected, and the second value is shown as the
            // title.
            Pair option = (Pair) item;
            android.view.MenuItem menuItem = menu.getMenu().add(0, position, position, (CharSequence) option.second);
            menuItem.setCheckable(true);
            menuItem.setChecked(Intrinsics.areEqual(option.first, selected));
        }
        // Argument order matters: tag goes in as key and key goes in as text.
        menu.setOnMenuItemClickListener(
                new app.keyboard.ui.MenuItemClickListener(model, items, index, tag, key));
        menu.show();
    }
}
