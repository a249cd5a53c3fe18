package D;

import app.keyboard.ui.CandidateViewHolder;
import app.keyboard.ui.ClipboardBar;

/**
 * Posted on ACTION_UP for the pressed-state duration. If no new down or cancel came in the
 * meantime (the counter is unchanged), the press marker is cleared: kind 1 on a ClipboardBar,
 * any other kind on a CandidateViewHolder.
 */
public final class HoldRunnable implements Runnable {
    public final int counter;
    public final int kind;
    public final Object target;

    public HoldRunnable(int counter, int kind, Object target) {
        this.counter = counter;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ClipboardBar s = (ClipboardBar) target;
                if (s.lineCount == counter) {
                    s.expanded = false;
                    s.label = null;
                }
                return;
            default:
                CandidateViewHolder h = (CandidateViewHolder) target;
                if (h.index == counter) {
                    h.label = null;
                }
        }
    }
}
