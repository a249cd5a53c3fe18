/*
 * Coroutine body that empties the service's candidate cache, then clears lastQuery and refreshes
 * candidates. Its numeric argument is unboxed to long and otherwise ignored.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EvictCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LexiImeService service;

    public EvictCacheCoroutine(LexiImeService lexiImeService, Continuation continuation) {
        super(2, continuation);
        this.service = lexiImeService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EvictCacheCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Number, or the cast throws ClassCastException before create runs.
        return ((EvictCacheCoroutine) create(((Number) obj).longValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LexiImeService lexiImeService = this.service;
        // Eviction happens first so that nothing cached earlier is still present when
        // refreshCandidates runs.
        lexiImeService.candidateCache.evictAll();
        lexiImeService.lastQuery = "";
        lexiImeService.refreshCandidates();
        return Unit.INSTANCE;
    }
}
