/*
 * Runs one of five jobs for a CandidateView, picked by mode: placing the pinyin popup, running the
 * bar's deferred action, asking it to load more from the current scroll offset, scrolling the
 * pinyin text to its end, or dimming the candidate row during a long press. Mode 0 posts a mode-3
 * task when the pinyin text changes, so the scroll is queued rather than run inline.
 */
package app.keyboard.ui;

import A2.m_2;
import M1.I_2;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class PopupUpdateTask implements Runnable {
    public final int mode;
    public final CandidateView owner;

    public PopupUpdateTask(CandidateView candidateBar, int i) {
        this.mode = i;
        this.owner = candidateBar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Places the pinyin popup just above the bar, sized to its text.
                CandidateView owner = this.owner;
                // 0 is View.VISIBLE; the popup is placed only while the bar and its composing row
                // are on screen.
                if (owner.isAttachedToWindow() && owner.isShown() && owner.composingRow.getVisibility() == 0) {
                    TextView pinyinText = owner.pinyinText;
                    if (pinyinText.getVisibility() == 0) {
                        int available = owner.getWidth() - owner.getPaddingLeft() - owner.getPaddingRight() - owner.dp(10);
                        int minWidth = owner.dp(40);
                        // maxWidth never drops below minWidth. At density 2, with a 300px bar and
                        // 10px side padding, available is 300 - 20 - 20 = 260 and minWidth is 80.
                        int maxWidth = available < minWidth ? minWidth : available;
                        // The measured text width is rounded up to whole pixels before the text
                        // view's own padding is added.
                        int textWidth = (int) (float) Math.ceil(pinyinText.getPaint().measureText(pinyinText.getText().toString()));
                        int padded = pinyinText.getPaddingLeft() + textWidth;
                        int width = I_2.n(pinyinText.getPaddingRight() + padded, owner.dp(40), maxWidth);
                        int height = owner.dp(23);
                        int[] location = owner.locationBuffer;
                        owner.getLocationOnScreen(location);
                        int left = owner.getPaddingLeft() + location[0];
                        int x = owner.dp(5) + left;
                        // Subtracting the height puts the popup's bottom edge on the bar's top
                        // edge.
                        int y = location[1] - height;
                        PopupWindow popup = owner.pinyinPopup;
                        if (popup.isShowing()) {
                            // The cached position and width let this skip update when nothing has
                            // moved.
                            if (x != owner.popupX || y != owner.popupY || width != owner.popupWidth) {
                                popup.update(x, y, width, height);
                            }
                        } else {
                            popup.setWidth(width);
                            popup.setHeight(height);
                            // 51 = Gravity.TOP | Gravity.LEFT
                            popup.showAtLocation(owner, 51, x, y);
                        }
                        owner.popupX = x;
                        owner.popupY = y;
                        owner.popupWidth = width;
                        String text = pinyinText.getText().toString();
                        // Scrolls to the end only when the text changed since the last run.
                        if (!m_2.a(text, owner.lastPinyinText)) {
                            owner.lastPinyinText = text;
                            owner.pinyinScroller.post(new PopupUpdateTask(owner, 3));
                        }
                    }
                }
                return;
            }
            case 1:
                this.owner.deferredAction.run();
                return;
            case 2:
                CandidateView candidateBar = this.owner;
                candidateBar.maybeLoadMore(candidateBar.moreScroll.getScrollY());
                return;
            case 3:
                // 66 is View.FOCUS_RIGHT, which scrolls to the right end of the pinyin text.
                this.owner.pinyinScroller.fullScroll(66);
                return;
            default:
                // The row is dimmed only while longPressActive is set; otherwise nothing changes.
                if (this.owner.longPressActive) {
                    this.owner.candidateRow.setAlpha(0.55f);
                    return;
                }
                return;
        }
    }
}
