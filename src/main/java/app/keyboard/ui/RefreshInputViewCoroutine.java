/*
 * Coroutine body, called with a number and a continuation, that rebuilds the service's input view
 * only while input has started and a keyboard view exists.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;

import C2.ResultKt;
import l2.Unit;
import p2.Continuation;
import r2.SuspendLambda;
import z2.Function2;

public final class RefreshInputViewCoroutine extends SuspendLambda
        implements Function2 {
    public final LexiImeService service;

    public RefreshInputViewCoroutine(LexiImeService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshInputViewCoroutine(service, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // The first argument must be a Number. It is converted to long and boxed again when passed
        // to create.
        long longValue = ((Number) value).longValue();
        ((RefreshInputViewCoroutine) create(longValue, (Continuation) value2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LexiImeService service = this.service;
        // Unlike InputViewUpdateCoroutine, this body also requires inputStarted, so a refresh
        // arriving between input sessions leaves the view alone.
        if (service.inputStarted && service.keyboardView != null) {
            service.setInputView(service.createKeyboardView());
        }
        return Unit.INSTANCE;
    }
}
