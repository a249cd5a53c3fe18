/*
 * Tracks one press at a time through Ref holders shared with CandidateLookupTask. down marks a
 * live press, shown an open alternates popup, choices its list, tapIndex the cell under the finger
 * when it opened and selected the current cell. ACTION_DOWN clears any earlier press and schedules
 * the lookup after the long-press timeout. ACTION_UP sends either the label or the selected
 * alternate, and cancel undoes the pressed state, the pending lookup and the popup.
 */
package app.keyboard.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * The touch of one letter key: a tap sends its label; held, CandidateLookupTask opens its alternates, a slide picks
 * one (a cell per 44 dp) and the release sends it. Cancelled when the key leaves the window.
 */
public final class GestureTracker implements View.OnTouchListener {
    public final CandidateView owner;
    public final String label;
    public final Ref.BooleanRef down = new Ref.BooleanRef(), dragged = new Ref.BooleanRef(), shown = new Ref.BooleanRef();
    public final Ref.ObjectRef choices = new Ref.ObjectRef();
    public final Ref.IntRef tapIndex = new Ref.IntRef(), selected = new Ref.IntRef();
    public View key;
    public Runnable lookup;
    public float downX;

    public GestureTracker(CandidateView owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears a press left from an earlier touch, including its still-pending lookup,
                // before this one starts.
                cancel();
                key = v;
                down.element = true;
                downX = event.getX();
                owner.playKeyFeedback(v);
                v.setPressed(true);
                lookup = new CandidateLookupTask(down, dragged, shown, choices, label, tapIndex, selected, owner, v);
                // Posted on the key view itself so that cancel can remove it with
                // key.removeCallbacks.
                v.postDelayed(lookup, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (shown.element) {
                    List list = (List) choices.element;
                    // The slide is measured from downX and clamped to the list. Example: tapIndex
                    // 2, four choices, a cell of 132 px, a slide of +200 px gives round(1.52) = 2,
                    // so index 4, clamped to 3.
                    int i = Math.max(0, Math.min(list.size() - 1, tapIndex.element + Math.round((event.getX() - downX) / owner.dp(44))));
                    // The popup is redrawn only when the cell under the finger changes.
                    if (i != selected.element) {
                        selected.element = i;
                        owner.keyboardLayer.showFor(v, list, i, tapIndex.element);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Read before cancel, because cancel resets shown.
                String text = shown.element ? (String) ((List) choices.element).get(selected.element) : label;
                cancel();
                ((Function1) owner.listener).invoke(text);
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancel();
                return true;
            default:
                // Every other action is consumed too, so the key keeps the whole gesture.
                return true;
        }
    }

    public final void cancel() {
        down.element = false;
        if (key != null) {
            // key is set only in ACTION_DOWN, right before lookup, so a non-null key always has
            // its lookup set.
            key.removeCallbacks(lookup);
            key.setPressed(false);
        }
        if (shown.element) owner.keyboardLayer.dismiss();
        shown.element = false;
    }
}
