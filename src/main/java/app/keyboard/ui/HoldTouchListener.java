/*
 * Tracks press state for two kinds of views and never consumes the event. On touch-down it bumps a
 * counter and records what was pressed. On touch-up it posts a HoldRunnable carrying the current
 * counter after the pressed-state duration. On cancel it bumps the counter again and clears the
 * record. DispatchClickListener reads the recorded values when the click arrives.
 */
package app.keyboard.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import D.HoldRunnable;

public final class HoldTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    public final View view;

    public HoldTouchListener(int kind, View view, Object target) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        switch (kind) {
            case 0:
                int t = ev.getActionMasked();
                ClipboardBar s = (ClipboardBar) target;
                // Action codes 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL.
                if (t == 0) {
                    int i = s.lineCount + 1;
                    s.lineCount = i;
                    s.expanded = true;
                    s.label = s.text;
                } else if (t == 1) {
                    ((TextView) this.view).postDelayed(
                            new HoldRunnable(s.lineCount, 1, s), ViewConfiguration.getPressedStateDuration());
                } else if (t == 3) {
                    s.lineCount = s.lineCount + 1;
                    s.expanded = false;
                    s.label = null;
                }
                // Returning false leaves the event unconsumed, so the view's own click listener
                // still fires.
                return false;
            default:
                int tt = ev.getActionMasked();
                if (tt == 0) {
                    // ACTION_DOWN：记录按下的标签
                    CandidateViewHolder s2 = (CandidateViewHolder) target;
                    // The holder's index plays the same counter role that lineCount plays for the
                    // clipboard bar.
                    s2.index += 1;
                    s2.label = ((CandidateView) view).lastStateKey;
                } else if (tt == 1) {
                    // ACTION_UP：按下态时长过后再处理
                    CandidateViewHolder s2 = (CandidateViewHolder) target;
                    v.postDelayed(
                            new HoldRunnable(s2.index, 2, s2), ViewConfiguration.getPressedStateDuration());
                } else if (tt == 3) {
                    // ACTION_CANCEL：重置状态
                    CandidateViewHolder s2 = (CandidateViewHolder) target;
                    s2.index += 1;
                    s2.label = null;
                }
                return false;
        }
    }
}
