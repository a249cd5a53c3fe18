/*
 * Task that ends the current composition in the IME service and stores a new long session id.
 */
package app.keyboard.ui;

import C2.a_2;
import dev.lexi.keyboard.ime.LexiImeService;
import l2.o_2;
import p2.c_2;
import r2.i_2;
import z2.e_2;

public final class ServiceLongUpdate extends i_2 implements e_2 {
    public long value;
    public final LexiImeService service;

    @Override
    public final c_2 f(Object obj, c_2 continuation) {
        ServiceLongUpdate copy = new ServiceLongUpdate(service, continuation);
        // The argument is copied onto the new instance, because j runs n on that copy rather than
        // on this one.
        copy.value = ((Number) obj).longValue();
        return copy;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        c_2 continuation = (c_2) obj2;
        ServiceLongUpdate copy = (ServiceLongUpdate) f(longValue, continuation);
        o_2 unit = o_2.a;
        copy.n(unit);
        return unit;
    }

    public ServiceLongUpdate(LexiImeService service, c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object n(Object obj) {
        a_2.K(obj);
        long value = this.value;
        // The composition is cleared before sessionId changes to the new value.
        this.service.clearComposition();
        this.service.sessionId = value;
        return o_2.a;
    }
}
