/*
 * Touch handler for a key that works both as a tap and as a horizontal drag control. A tap gives
 * feedback and ends in a click. A horizontal move of at least toDp(18) sends one of two command
 * strings to the view's listener and moves the anchor to the current x. $downX holds that anchor,
 * and $dragged records whether any step fired during the gesture.
 */
package app.keyboard.ui;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CursorDragTouchListener implements View.OnTouchListener {
    public final Ref.FloatRef $downX;
    public final Ref.BooleanRef $dragged;
    public final CandidateView this$0;

    public CursorDragTouchListener(Ref.FloatRef floatRef, Ref.BooleanRef booleanRef, CandidateView candidateBar) {
        this.$downX = floatRef;
        this.$dragged = booleanRef;
        this.this$0 = candidateBar;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        Ref.FloatRef floatRef = this.$downX;
        Ref.BooleanRef booleanRef = this.$dragged;
        CandidateView candidateBar = this.this$0;
        int actionMasked = event.getActionMasked();
        // Only the value on a move event matters here: it starts as the negative-direction string
        // and is swapped when the movement is zero or rightward.
        String str = actionMasked != 0 ? actionMasked != 1 ? actionMasked != 2 ? actionMasked != 3 ? null : "\u5149\u6807\u53f3" : "\u5149\u6807\u5de6" : "\u5149\u6807\u5de6" : "\u5149\u6807\u53f3";
        // A down event records the anchor and clears the drag flag for the new gesture.
        if (event.getActionMasked() == 0) {
            floatRef.element = event.getX();
            booleanRef.element = false;
            Intrinsics.checkNotNull(v);
            candidateBar.playKeyFeedback(v);
            v.setPressed(true);
            return true;
        }
        if (event.getActionMasked() == 1) {
            Intrinsics.checkNotNull(v);
            candidateBar.getClass();
            v.setPressed(false);
            // A gesture that fired at least one step ends without a click.
            if (booleanRef.element) {
                return true;
            }
            v.performClick();
            return true;
        }
        // A cancel only releases the pressed state, with no click.
        if (event.getActionMasked() == 3) {
            Intrinsics.checkNotNull(v);
            candidateBar.getClass();
            v.setPressed(false);
            return true;
        }
        if (event.getActionMasked() == 2) {
            float x = event.getX() - floatRef.element;
            // Each step needs a new move of at least toDp(18) from the last anchor, so a long drag
            // sends at most one step per move event.
            if (Math.abs(x) >= candidateBar.toDp(18)) {
                booleanRef.element = true;
                if (x >= 0.0f) {
                    str = "\u5149\u6807\u53f3";
                }
                ((Function1) candidateBar.listener).invoke(str);
                floatRef.element = event.getX();
                return true;
            }
        }
        // Every event is consumed, including unhandled action types.
        return true;
    }
}
