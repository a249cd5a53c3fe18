/*
 * Click handler for a cell in an emoji grid. It ignores the click when its captured $page no
 * longer matches the panels' generation. Otherwise it takes the tapped EmojiFamily and a variant
 * for it, and hands both, with the shared Ref holders and the grid, to
 * EmojiPanelLoader.updateRecents.
 */
package app.keyboard.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class CandidateItemClickListener implements AdapterView.OnItemClickListener {
    public final int $page;
    public final KeyboardPanels this$0;
    public final List $currentItems;
    public final Ref.ObjectRef $selectionHolder;
    public final Ref.IntRef $pageHolder;
    public final Ref.ObjectRef $popupHolder;
    public final GridView $this_apply;

    public CandidateItemClickListener(int i, KeyboardPanels keyboardPanels, List list, Ref.ObjectRef objectRef, Ref.IntRef intRef, Ref.ObjectRef objectRef2, GridView gridView) {
        this.$page = i;
        this.this$0 = keyboardPanels;
        this.$currentItems = list;
        this.$selectionHolder = objectRef;
        this.$pageHolder = intRef;
        this.$popupHolder = objectRef2;
        this.$this_apply = gridView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        KeyboardPanels keyboardPanels = this.this$0;
        // $page is the generation captured when this listener was built, so a grid left from an
        // earlier rebuild stays inert.
        if (this.$page == keyboardPanels.generation) {
            EmojiFamily family = (EmojiFamily) this.$currentItems.get(i);
            // An EmojiItem stored in viewCache under the family's base text takes precedence. When
            // no such entry exists, the family's own base item is used.
            EmojiItem emojiItem = (EmojiItem) keyboardPanels.viewCache.get(family.base.text);
            if (emojiItem == null) {
                emojiItem = family.base;
            }
            EmojiPanelLoader.updateRecents(keyboardPanels, this.$selectionHolder, this.$pageHolder, this.$popupHolder, this.$this_apply, family, emojiItem);
        }
    }
}
