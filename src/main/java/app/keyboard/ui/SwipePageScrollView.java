/*
 * Horizontal scroll view that also turns a quick horizontal swipe into a page step. The step is
 * reported to the onPage callback as 1 for a leftward swipe and -1 for a rightward one. Touch
 * events are watched in dispatchTouchEvent and always passed on, so normal scrolling and child
 * touches still happen.
 */
package app.keyboard.ui;

import android.widget.HorizontalScrollView;

import A2.Intrinsics;
import dev.lexi.keyboard.ime.LexiImeService;
import z2.Function1;

public final class SwipePageScrollView extends HorizontalScrollView {
    public final float minSwipeDistance;
    public float downX, downY;
    public long downTime;
    public boolean swipeArmed;
    public Function1 onPageListener;

    public SwipePageScrollView(LexiImeService context) {
        super(context);
        // The threshold is 56 dp converted to pixels; at density 2.75 this is 154 px.
        this.minSwipeDistance = 56 * getResources().getDisplayMetrics().density;
    }

    @Override
    public final boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "event");
        int action = ev.getActionMasked();
        if (action == 0) {
            downX = ev.getX();
            downY = ev.getY();
            downTime = ev.getEventTime();
            swipeArmed = true;
        } else if (action == 1) {
            float dX = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // The swipe must end within 600 ms of the down event.
            boolean tap = ev.getEventTime() - downTime <= 600L;
            if (swipeArmed && tap) {
                android.view.View firstChild = getChildAt(0);
                // Paging applies only when the first child fits inside the padded width, so the
                // content cannot scroll; a view with no child also qualifies.
                boolean atEdge = firstChild == null
                        || firstChild.getWidth() <= getWidth() - getPaddingLeft() - getPaddingRight();
                // Example with a 154 px threshold: dX -200 and dy 60 pass, since 200 is at least
                // 154 and greater than 120, and report 1. With dy 110 the 2:1 ratio fails.
                if (atEdge && Math.abs(dX) >= minSwipeDistance
                        && Math.abs(dX) > Math.abs(dy) * 2) {
                    Function1 p = onPageListener;
                    // A null onPage callback simply drops the page step.
                    if (p != null) p.invoke(dX < 0 ? 1 : -1);
                }
            }
            swipeArmed = false;
        } else if (action == 3 || action == 5) {
            // A cancel or a second pointer going down (ACTION_POINTER_DOWN) disarms the gesture
            // until the next ACTION_DOWN.
            swipeArmed = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final Function1 getOnPage() {
        return onPageListener;
    }

    public final void setOnPage(Function1 value) {
        onPageListener = value;
    }
}
