/*
 * Task that shows the string it was invoked with as a toast from the IME service.
 */
package app.keyboard.ui;

import C2.a_2;
import dev.lexi.keyboard.ime.LexiImeService;
import l2.o_2;
import p2.c_2;
import r2.i_2;
import z2.e_2;

public final class ServiceStringTask extends i_2 implements e_2 {
    public Object value;
    public final LexiImeService service;

    @Override
    public final c_2 f(Object obj, c_2 continuation) {
        ServiceStringTask copy = new ServiceStringTask(service, continuation);
        // Stored untyped and cast back to String in n.
        copy.value = obj;
        return copy;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        String str = (String) obj;
        c_2 continuation = (c_2) obj2;
        ServiceStringTask copy = (ServiceStringTask) f(str, continuation);
        o_2 unit = o_2.a;
        copy.n(unit);
        return unit;
    }

    public ServiceStringTask(LexiImeService service, c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object n(Object obj) {
        a_2.K(obj);
        String str = (String) this.value;
        // A null argument shows no toast.
        if (str != null) {
            this.service.showToast(str);
        }
        return o_2.a;
    }
}
