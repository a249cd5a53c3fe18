/*
 * Hosts one child view inside given margins and feeds it a simplified touch stream. Only one
 * pointer is followed at a time, and each incoming event becomes at most a single-pointer event
 * for the child. pointerId, downTime and lastX/lastY carry the gesture between dispatchTouchEvent
 * calls, and dispatchMotion builds every forwarded event from them. Every event is consumed,
 * whether or not anything is forwarded.
 */
package app.keyboard.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class TouchForwardLayout extends FrameLayout {
    public final View child;

    public int pointerId;
    public long downTime;
    public float lastX;
    public float lastY;

    public TouchForwardLayout(Context context, View view, int i, int i2, int i3, int i4) {
        super(context);
        this.child = view;
        this.pointerId = -1;
        // Clipping is off so the child may draw beyond its margins. Mode 2 marks this wrapper as
        // not important for accessibility.
        setClipChildren(false);
        setClipToPadding(false);
        setImportantForAccessibility(2);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        // The margins are given in the order left, top, right, bottom.
        layoutParams.setMargins(i, i2, i3, i4);
        addView(view, layoutParams);
    }

    // Sends a single-pointer event for the tracked pointer to the child, in the child's coordinates.
    public final void dispatchMotion(int i, long j) {
        // Coordinates are shifted by the child's left and top to move from this layout's space
        // into the child's. The event is recycled in finally, so it returns to the pool even if
        // the child throws.
        long j2 = this.downTime;
        float f = this.lastX;
        View view = this.child;
        MotionEvent obtain = MotionEvent.obtain(j2, j, i, f - view.getLeft(), this.lastY - view.getTop(), 0);
        try {
            view.dispatchTouchEvent(obtain);
        } finally {
            obtain.recycle();
        }
    }

    // Tracks only the most recent pointer; a new pointer ends the previous gesture and starts a fresh one.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        A2.m_2.e(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        // Action codes are 0 down, 1 up, 2 move, 3 cancel, 5 pointer down and 6 pointer up. Both
        // up and pointer up fall through to the shared release code below.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // A move that lacks the tracked pointer, for example after it has lifted, is
                    // consumed without being forwarded.
                    int index2 = motionEvent.findPointerIndex(this.pointerId);
                    if (index2 >= 0) {
                        this.lastX = motionEvent.getX(index2);
                        this.lastY = motionEvent.getY(index2);
                        dispatchMotion(2, motionEvent.getEventTime());
                        return true;
                    }
                    return true;
                }
                if (actionMasked == 3) {
                    if (this.pointerId >= 0) {
                        dispatchMotion(3, motionEvent.getEventTime());
                        this.pointerId = -1;
                    }
                    return true;
                }
                if (actionMasked == 5) {
                    // The old gesture ends with an up (1), unlike the cancel that a fresh down
                    // sends.
                    if (this.pointerId >= 0) {
                        dispatchMotion(1, motionEvent.getEventTime());
                    }
                    int index = motionEvent.getActionIndex();
                    this.pointerId = motionEvent.getPointerId(index);
                    this.downTime = motionEvent.getEventTime();
                    this.lastX = motionEvent.getX(index);
                    this.lastY = motionEvent.getY(index);
                    dispatchMotion(0, motionEvent.getEventTime());
                    return true;
                }
                if (actionMasked != 6) {
                    return true;
                }
            }
            int index3 = motionEvent.getActionIndex();
            // Only the tracked pointer's release is forwarded; lifting any other finger changes
            // nothing.
            if (this.pointerId >= 0 && motionEvent.getPointerId(index3) == this.pointerId) {
                this.lastX = motionEvent.getX(index3);
                this.lastY = motionEvent.getY(index3);
                dispatchMotion(1, motionEvent.getEventTime());
                this.pointerId = -1;
            }
            return true;
        }
        // A down that arrives while a pointer is still tracked, because no up or cancel came for
        // it, first cancels the old gesture.
        if (this.pointerId >= 0) {
            dispatchMotion(3, motionEvent.getEventTime());
        }
        this.pointerId = motionEvent.getPointerId(0);
        this.downTime = motionEvent.getEventTime();
        this.lastX = motionEvent.getX(0);
        this.lastY = motionEvent.getY(0);
        dispatchMotion(0, motionEvent.getEventTime());
        return true;
    }
}
