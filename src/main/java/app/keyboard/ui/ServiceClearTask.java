/*
 * Suspendable task that clears the IME service's lastStateKey and then calls refreshKeyboard.
 */
package app.keyboard.ui;

import C2.a_2;
import dev.lexi.keyboard.ime.LexiImeService;
import l2.o_2;
import p2.c_2;
import r2.i_2;
import z2.e_2;

public final class ServiceClearTask extends i_2 implements e_2 {

    public final LexiImeService service;

    @Override
    public final c_2 f(Object obj, c_2 continuation) {
        // The argument is ignored, so the long passed to j has no effect on the work done.
        return new ServiceClearTask(service, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        c_2 continuation = (c_2) obj2;
        ServiceClearTask copy = (ServiceClearTask) f(longValue, continuation);
        o_2 unit = o_2.a;
        copy.n(unit);
        return unit;
    }

    public ServiceClearTask(LexiImeService service, c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object n(Object obj) {
        a_2.K(obj);
        LexiImeService $this = this.service;
        // Emptied before refreshKeyboard runs, so the refresh sees no remembered state key.
        $this.lastStateKey = "";
        $this.refreshKeyboard();
        return o_2.a;
    }
}
