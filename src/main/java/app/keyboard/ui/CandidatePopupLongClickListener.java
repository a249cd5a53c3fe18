/*
 * Long-press handler for an emoji grid. For a family with two or more variants in the current
 * generation, it sizes and places a variant grid over $backdropContainer, puts a full-size
 * backdrop beneath it and routes picks through PopupSelectionCallback. The dismiss action is
 * stored in $selectionHolder, so other holders of the Ref can close the popup. Returning true
 * consumes the long press; false lets it fall through.
 */
package app.keyboard.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import app.common.CommonUtils;
import app.update.KeyboardPalette;
import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.List;

public final class CandidatePopupLongClickListener implements AdapterView.OnItemLongClickListener {
    public final List $currentItems;
    public final int $page;
    public final KeyboardPanels this$0;
    public final Ref.ObjectRef $selectionHolder;
    public final FrameLayout $backdropContainer;
    public final Ref.ObjectRef $popupHolder;
    public final Ref.IntRef $pageHolder;
    public final Ref.ObjectRef $window;
    public final GridView $this_apply;

    public CandidatePopupLongClickListener(List list, int i, KeyboardPanels keyboardPanels, Ref.ObjectRef objectRef, FrameLayout frameLayout, Ref.ObjectRef objectRef2, Ref.IntRef intRef, Ref.ObjectRef objectRef3, GridView gridView) {
        this.$currentItems = list;
        this.$page = i;
        this.this$0 = keyboardPanels;
        this.$selectionHolder = objectRef;
        this.$backdropContainer = frameLayout;
        this.$popupHolder = objectRef2;
        this.$pageHolder = intRef;
        this.$window = objectRef3;
        this.$this_apply = gridView;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        EmojiFamily item = (EmojiFamily) this.$currentItems.get(i);
        KeyboardPanels keyboardPanels = this.this$0;
        // Families with a single variant, and grids from an older generation, get no popup.
        if (this.$page == keyboardPanels.generation && item.variants.size() >= 2) {
            Intrinsics.checkNotNull(view);
            LinkedHashMap linkedHashMap = keyboardPanels.viewCache;
            EmojiItem emojiItem = item.base;
            EmojiItem emojiItem2 = (EmojiItem) linkedHashMap.get(emojiItem.text);
            if (emojiItem2 == null) {
                emojiItem2 = emojiItem;
            }
            PopupSelectionCallback popupSelectionCallback = new PopupSelectionCallback(this.$page, keyboardPanels, item, this.$popupHolder, this.$pageHolder, this.$window, this.$this_apply);
            LexiImeService lexiImeService = keyboardPanels.service;
            // Column width comes from the maximum touch target and row height from the minimum
            // one.
            int maxTouchTargetPx = CommonUtils.getMaxTouchTarget(lexiImeService);
            int minTouchTargetPx = CommonUtils.getMinTouchTarget(lexiImeService);
            FrameLayout frameLayout = this.$backdropContainer;
            // The usable width leaves 12dp of padding and is clamped at zero.
            int width2 = frameLayout.getWidth() - keyboardPanels.dp(12);
            int width = width2 >= 0 ? width2 : 0;
            List list = item.variants;
            // The column limit is at most 6 and at least 1, even for an empty variant list.
            int coerceIn = Math.min(6, list.size());
            if (coerceIn < 1) {
                coerceIn = 1;
            }
            // Columns are the number of max-size targets that fit, clamped to 1..coerceIn. For
            // example, width 300 with target 48 fits 6, but five variants limit it to 5.
            int coerceIn2 = RangesKt.coerceIn(width / (maxTouchTargetPx >= 1 ? maxTouchTargetPx : 1), 1, coerceIn);
            // The popup width is the columns' width plus 12dp of padding, never wider than the
            // container.
            int min = Math.min(frameLayout.getWidth(), keyboardPanels.dp(12) + (maxTouchTargetPx * coerceIn2));
            int height = frameLayout.getHeight();
            // Ceiling division: 5 variants in 2 columns give (5+2-1)/2 = 3 rows. Rows are capped
            // at 3, and longer lists scroll.
            int size = ((list.size() + coerceIn2) - 1) / coerceIn2;
            if (3 <= size) {
                size = 3;
            }
            int min2 = Math.min(height, keyboardPanels.dp(12) + (size * minTouchTargetPx));
            int[] iArr = new int[2];
            int[] iArr2 = new int[2];
            view.getLocationOnScreen(iArr);
            frameLayout.getLocationOnScreen(iArr2);
            // The key's position relative to the container is the difference of the two screen
            // locations. The popup is centred on the key, then clamped so it stays inside the
            // container.
            int width3 = ((view.getWidth() / 2) + (iArr[0] - iArr2[0])) - (min / 2);
            int width4 = frameLayout.getWidth() - min;
            if (width4 < 0) {
                width4 = 0;
            }
            int coerceIn3 = RangesKt.coerceIn(width3, 0, width4);
            // Place the popup above the key, or below it when there is no room above
            int above = (iArr[1] - iArr2[1]) - min2 - keyboardPanels.dp(4);
            int below = (iArr[1] - iArr2[1]) + view.getHeight() + keyboardPanels.dp(4);
            int dp = above < 0 ? below : above;
            int maxTop = frameLayout.getHeight() - min2;
            if (maxTop < 0) {
                maxTop = 0;
            }
            // The below position is used only when above is negative, and either way the top is
            // clamped so the popup fits in the container height.
            int coerceIn4 = RangesKt.coerceIn(dp, 0, maxTop);
            // The backdrop catches taps outside the grid. Its placeholder listener is replaced
            // further down, once the dismiss action exists.
            View backdrop = new View(lexiImeService);
            backdrop.setOnClickListener(new NoOpClickListener());
            // -1, -1 are MATCH_PARENT for both dimensions.
            frameLayout.addView(backdrop, new FrameLayout.LayoutParams(-1, -1));
            GridView gridView = new GridView(lexiImeService);
            gridView.setNumColumns(coerceIn2);
            gridView.setVerticalSpacing(0);
            gridView.setHorizontalSpacing(0);
            gridView.setPadding(keyboardPanels.dp(6), keyboardPanels.dp(6), keyboardPanels.dp(6), keyboardPanels.dp(6));
            gridView.setClipToPadding(false);
            // The scroll bar shows only when the variants exceed the three visible rows.
            gridView.setVerticalScrollBarEnabled(list.size() > coerceIn2 * 3);
            // A transparent selector hides the default press highlight on cells.
            gridView.setSelector(new ColorDrawable(0));
            GradientDrawable gradientDrawable = new GradientDrawable();
            KeyboardPalette keyboardPalette = keyboardPanels.palette;
            gradientDrawable.setColor((int) keyboardPalette.key);
            gradientDrawable.setCornerRadius(keyboardPanels.dp(12));
            int strokeWidth = keyboardPanels.dp(1);
            ViewGroup group = frameLayout;
            gradientDrawable.setStroke(strokeWidth, (int) keyboardPalette.muted);
            gridView.setBackground(gradientDrawable);
            gridView.setElevation(keyboardPanels.dp(8));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(min, min2);
            layoutParams.leftMargin = coerceIn3;
            layoutParams.topMargin = coerceIn4;
            // The grid is added after the backdrop, so it draws on top of it in the FrameLayout.
            group.addView(gridView, layoutParams);
            // The same dismiss action serves backdrop taps, item picks and the $selectionHolder
            // Ref.
            SettingsActions dismiss = new SettingsActions(group, gridView, backdrop, 0);
            backdrop.setOnClickListener(new SearchPanelClickListener(dismiss, 4));
            // The adapter receives emojiItem2, which is the cached variant or the base, together
            // with the minimum target as its cell size input.
            gridView.setAdapter(new CandidateAdapter(list, keyboardPanels, emojiItem2, minTouchTargetPx));
            gridView.setOnItemClickListener(new PopupItemClickListener(popupSelectionCallback, list, dismiss));
            this.$selectionHolder.element = dismiss;
            return true;
        }
        return false;
    }
}
