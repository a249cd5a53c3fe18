/*
 * Reads the value of lazyAction when a() runs, not at construction, and invokes it as a z2.a_2
 * action.
 */
package functions;

import K.Z_2;

import b.u_2;

public final class LazyAction extends u_2 {
    public final Z_2 lazyAction;

    public LazyAction(Z_2 lazyAction, boolean enabled) {
        super(enabled);
        this.lazyAction = lazyAction;
    }

    @Override
    public final void a() {
        z2.a_2 retry = (z2.a_2) this.lazyAction.getValue();
        retry.a();
    }
}
