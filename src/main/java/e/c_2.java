/*
 * Shared no-argument function whose invoke returns D2.e_2.e.c(2147418112) plus 65536, boxed and
 * computed anew on each call.
 */
package e;

import functions.Function0;

import jvminternal.Lambda;

public final class c_2 extends Lambda implements Function0 {
    public static final c_2 e = new c_2(0);

    public c_2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return D2.e_2.e.c(2147418112) + 65536;
    }
}
