/*
 * Action with two modes chosen by constructor: kind 0 calls K2.A_2.j on a p2.h_2 when enabled is
 * true, and kind 1 posts an EnableRunnable for a View; a() returns l2.o_2.a either way.
 */
package app.cloud;

import android.view.View;
import app.update.EnableRunnable;

public final class ViewAction implements z2.a_2 {
    public final Object target;
    public final boolean enabled;
    public final int kind;

    public ViewAction(View view, boolean enabled) {
        this.kind = 1;
        this.target = view;
        this.enabled = enabled;
    }

    public ViewAction(p2.h_2 context, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    K2.A_2.j((p2.h_2) this.target);
                }
                return l2.o_2.a;
            default:
                boolean value = this.enabled;
                View view = (View) this.target;
                // View.post queues the runnable on the view's UI thread, so a() may be called off
                // that thread and returns before the change applies.
                view.post(new EnableRunnable(view, value));
                return l2.o_2.a;
        }
    }
}
