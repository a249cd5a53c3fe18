/*
 * Lets a tap that lands in the margin beside this layout's children still reach the first or last
 * child.
 */
package app.keyboard.ui;

import A2.m_2;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public final class EdgeTouchLayout extends LinearLayout {
    public EdgeTouchLayout(Context context) {
        super(context);
    }

    // A single-finger down outside the children is shifted just inside the nearest edge child.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        float offset;
        m_2.e(motionEvent, "event");
        // 0 is ACTION_DOWN, and only one-finger downs are moved; the later move and up events
        // reach the children unshifted.
        if (motionEvent.getActionMasked() == 0 && motionEvent.getPointerCount() == 1 && getChildCount() > 0) {
            float x = motionEvent.getX();
            float left = (float) getChildAt(0).getLeft();
            float right = (float) getChildAt(getChildCount() - 1).getRight();
            float f;
            // With the first child's left at 20 and x at 5, the offset is 16 and the event lands
            // at 21, one pixel inside.
            if (x < left && (f = left - x) <= Float.MAX_VALUE) {
                offset = f + 1.0f;
            } else if (x >= right && x - right <= Float.MAX_VALUE) {
                // A negative offset moves x to right - 1, just inside the last child.
                offset = (right - x) - 1.0f;
            } else {
                offset = 0.0f;
            }
            if (offset != 0.0f) {
                motionEvent.offsetLocation(offset, 0.0f);
                try {
                    return super.dispatchTouchEvent(motionEvent);
                } finally {
                    // Undoes the shift even if dispatch throws, so the caller's event keeps its
                    // original position.
                    motionEvent.offsetLocation(-offset, 0.0f);
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
