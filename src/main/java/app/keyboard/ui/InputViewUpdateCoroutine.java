/*
 * Coroutine body, called with a List and a continuation, that replaces the service's input view
 * with a newly created keyboard view, but only when a keyboard view already exists.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;

import java.util.List;

import C2.ResultKt;
import l2.Unit;
import p2.Continuation;
import r2.SuspendLambda;
import z2.Function2;

public final class InputViewUpdateCoroutine extends SuspendLambda
        implements Function2 {
    public final LexiImeService service;

    public InputViewUpdateCoroutine(LexiImeService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InputViewUpdateCoroutine(service, completion);
    }

    /**
     * Each call creates a fresh instance and runs its body at once on the caller's thread.
     */
    @Override
    public final Object invoke(Object value, Object value2) {
        ((InputViewUpdateCoroutine) create((List) value, (Continuation) value2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        LexiImeService service = this.service;
        // If no keyboard view has been created yet, the call returns without building one.
        if (service.keyboardView != null) {
            service.setInputView(service.createKeyboardView());
        }
        return Unit.INSTANCE;
    }
}
