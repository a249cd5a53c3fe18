/*
 * Coroutine body that clears the IME service's lastQuery and asks it to refresh candidates; its
 * List argument is ignored. create copies only the service, so each invocation runs on a fresh
 * instance.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LexiImeService service;

    public ClearInputCoroutine(LexiImeService lexiImeService, Continuation continuation) {
        super(2, continuation);
        this.service = lexiImeService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearInputCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List fails the cast before the body runs.
        return ((ClearInputCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resumption is rethrown before the service is touched.
        ResultKt.throwOnFailure(obj);
        LexiImeService lexiImeService = this.service;
        lexiImeService.lastQuery = "";
        lexiImeService.refreshCandidates();
        return Unit.INSTANCE;
    }
}
