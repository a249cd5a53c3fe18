/*
 * Callback for a variant picked from the popup grid. If the panels' generation still equals the
 * captured $page, it passes the family, the chosen variant and the shared Ref holders to
 * EmojiPanelLoader.updateRecents. It returns Unit in every case.
 */
package app.keyboard.ui;

import android.widget.GridView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PopupSelectionCallback implements Function1 {
    public final int $page;
    public final KeyboardPanels this$0;
    public final EmojiFamily $emoji;
    public final Ref.ObjectRef $choices;
    public final Ref.IntRef $pageHolder;
    public final Ref.ObjectRef $popupHolder;
    public final GridView $this_apply;

    public PopupSelectionCallback(int i, KeyboardPanels keyboardPanels, EmojiFamily emojiFamily, Ref.ObjectRef objectRef, Ref.IntRef intRef, Ref.ObjectRef objectRef2, GridView gridView) {
        this.$page = i;
        this.this$0 = keyboardPanels;
        this.$emoji = emojiFamily;
        this.$choices = objectRef;
        this.$pageHolder = intRef;
        this.$popupHolder = objectRef2;
        this.$this_apply = gridView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EmojiItem variant = (EmojiItem) obj;
        KeyboardPanels keyboardPanels = this.this$0;
        // A pick that arrives after the panels were rebuilt is dropped, because $page then differs
        // from generation.
        if (this.$page == keyboardPanels.generation) {
            EmojiPanelLoader.updateRecents(keyboardPanels, this.$choices, this.$pageHolder, this.$popupHolder, this.$this_apply, this.$emoji, variant);
        }
        return Unit.INSTANCE;
    }
}
