/*
 * Resets the IME service's layout key and refreshes its keyboard when run. j builds a fresh copy
 * through f, bound to the same service, and then calls n on that copy with l2.o_2.a.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;

public final class ClearClipboardContinuation extends r2.i_2 implements z2.e_2 {
    public final LexiImeService service;

    public ClearClipboardContinuation(LexiImeService service, p2.c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final p2.c_2 f(Object value, p2.c_2 continuation) {
        return new ClearClipboardContinuation(this.service, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ClearClipboardContinuation clearClipboardContinuation = (ClearClipboardContinuation) f((l2.h_2) obj, (p2.c_2) obj2);
        Object unit = l2.o_2.a;
        clearClipboardContinuation.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object value) {
        C2.a_2.K(value);
        // The key is cleared before refreshKeyboard is called, so the refresh already sees the
        // reset value.
        this.service.lastLayoutKey = "";
        this.service.refreshKeyboard();
        return l2.o_2.a;
    }
}
