/*
 * Click callback that launches a ClipLimitJob at most once at a time. visibleState serves as the
 * running flag and busyState is cleared before launch. Both states go with the job into a
 * SafeSuspendCall that K2.A_2.v starts in scope.
 */
package app.update;

import android.content.Context;
import app.keyboard.ui.ClipLimitJob;

public final class LaunchAction implements z2.a_2 {
    public final app.settings.SettingsHolder host;
    public final int seed;
    public final Context context;
    public final K2.y_2 scope;
    public final K.Z_2 visibleState;
    public final K.Z_2 busyState;

    public LaunchAction(app.settings.SettingsHolder host, int seed, Context context, K2.y_2 scope, K.Z_2 visibleState,
            K.Z_2 busyState) {
        this.host = host;
        this.seed = seed;
        this.context = context;
        this.scope = scope;
        this.visibleState = visibleState;
        this.busyState = busyState;
    }

    @Override
    public final Object a() {
        ClipLimitJob job = new ClipLimitJob(host, seed, context, null);
        K.Z_2 visibleState = this.visibleState;
        // Start the job only if one is not already running
        if (!(Boolean) visibleState.getValue()) {
            // Setting the flag before launching makes a second click during the run see true and
            // do nothing. visibleState must hold a non-null Boolean, or the unboxing above throws.
            visibleState.setValue(Boolean.TRUE);
            K.Z_2 busyState = this.busyState;
            busyState.setValue(null);
            SafeSuspendCall call = new SafeSuspendCall(job, busyState, visibleState, null);
            K2.A_2.v(scope, null, 0, call, 3);
        }
        return l2.o_2.a;
    }
}
