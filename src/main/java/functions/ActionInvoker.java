/*
 * Two-argument function object whose j casts the first argument to K.o_2 and calls I_2.a with the
 * stored enabled flag, the action, that composer and the value of K.b_2.z(1).
 */
package functions;

import A2.n_2;

import K.o_2;

import M1.I_2;

public final class ActionInvoker extends n_2 implements z2.e_2 {
    public final z2.a_2 action;
    public final boolean enabled;

    public ActionInvoker(boolean enabled, z2.a_2 action, int flags) {
        super(2);
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        ((Number) p2).intValue();
        int changed = K.b_2.z(1);
        I_2.a(enabled, action, composer, changed);
        return l2.o_2.a;
    }
}
