/*
 * Coroutine body that receives a nullable String and, when it is non-null, passes it to showToast
 * on the LexiImeService captured at construction. invoke builds a fresh instance through create,
 * which stores the argument in value, then runs invokeSuspend once and returns Unit, ignoring
 * invokeSuspend's return value.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CommitStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; the instance built directly by the constructor keeps null, and running
     * it would do nothing.
     */
    public Object value;
    public final LexiImeService service;

    public CommitStringCoroutine(LexiImeService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CommitStringCoroutine coroutine = new CommitStringCoroutine(service, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CommitStringCoroutine coroutine = (CommitStringCoroutine) create((String) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        String value = (String) this.value;
        // A null value skips the toast entirely, so emitting null has no effect.
        if (value != null) {
            int defaultValue = LexiImeService.DEFAULT_VALUE;
            this.service.showToast(value);
        }
        return Unit.INSTANCE;
    }
}
