/*
 * Attach-state listener whose behaviour is picked by $r8$classId. With id 0, f$1 is a
 * CandidateView and f$0 a GestureTracker: the tracker sits in the view's activeGestures while the
 * view is attached, and is cancelled and removed on detach. Any other id does nothing on attach,
 * and on detach it unregisters itself from f$1 and releases f$0 as a DetachHandler.
 */
package app.keyboard.ui;

import android.view.View;
import app.lifecycle.DetachHandler;
import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int $r8$classId;
    public final View f$1;
    public final Object f$0;

    public AttachStateListener(int i, View view, Object obj) {
        this.$r8$classId = i;
        this.f$1 = view;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                ((CandidateView) this.f$1).activeGestures.add((GestureTracker) this.f$0);
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                GestureTracker gestureTracker = (GestureTracker) this.f$0;
                // The tracker is cancelled before it is removed, and the listener stays
                // registered, so a later re-attach adds the same tracker back to activeGestures.
                gestureTracker.cancel();
                ((CandidateView) this.f$1).activeGestures.remove(gestureTracker);
                return;
            default:
                // Unregistering first makes this handler one-shot, so a later re-attach and detach
                // of f$1 will not release f$0 a second time.
                this.f$1.removeOnAttachStateChangeListener(this);
                ((DetachHandler) this.f$0).release();
                return;
        }
    }
}
