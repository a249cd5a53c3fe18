/*
 * Attach/detach listener whose behaviour is chosen by kind, with the target held as a plain Object
 * that must match that kind or the cast fails. Kind 0 dismisses a PopupWindow when the view
 * detaches. Kind 1 adds a w0.B_2's accessibility and touch-exploration listeners on attach, then
 * removes them and a posted runnable on detach. Kind 2 calls f() on a w0.a_2 on detach unless an
 * ancestor is flagged. Any other kind unregisters itself on detach and calls b(null) on a K2.s0_2.
 */
package app.keyboard.ui;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.PopupWindow;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the field order.
     */
    public AttachStateListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void attachedNoOp(View view) {}

    private final void detachedNoOp(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                return;
            case 1:
                w0.B_2 delegate = (w0.B_2) this.target;
                AccessibilityManager accessibilityManager = delegate.g;
                accessibilityManager.addAccessibilityStateChangeListener(delegate.i);
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.j_3);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                ((PopupWindow) this.target).dismiss();
                return;
            case 1:
                w0.B_2 delegate = (w0.B_2) this.target;
                // Removing the posted M runnable keeps it from running after the view has left the
                // window.
                delegate.l.removeCallbacks(delegate.M);
                AccessibilityManager accessibilityManager = delegate.g;
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.i);
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.j_3);
                return;
            case 2:
                w0.a_2 composeView = (w0.a_2) this.target;
                Intrinsics.checkNotNullParameter(composeView, "<this>");
                // The ancestor walk starts from the parent of the target, not from the view passed
                // in.
                Iterator it = H2.k_2.b0(composeView.getParent(), h1.u_2.l).iterator();
                // Dispose unless some ancestor view carries a true flag under this tag.
                boolean flagged;
                while (true) {
                    boolean hasNext = it.hasNext();
                    flagged = false;
                    if (!hasNext) {
                        break;
                    }
                    ViewParent viewParent = (ViewParent) it.next();
                    if (!(viewParent instanceof View)) {
                        continue;
                    }
                    Object tag = ((View) viewParent).getTag(2131099702);
                    Boolean tagValue = tag instanceof Boolean ? (Boolean) tag : null;
                    // A missing or non-Boolean tag leaves flagged false and the walk moves on; the
                    // first true ends it, and an explicit false does not stop it.
                    if (tagValue != null) {
                        flagged = tagValue;
                    }
                    if (flagged) {
                        break;
                    }
                }
                if (!flagged) {
                    composeView.f();
                }
                return;
            default:
                // The listener removes itself before b(null), so this branch runs at most once per
                // registration.
                view.removeOnAttachStateChangeListener(this);
                ((K2.s0_2) this.target).b(null);
                return;
        }
    }
}
