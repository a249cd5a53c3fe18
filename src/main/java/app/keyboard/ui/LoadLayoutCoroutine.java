/*
 * Coroutine body that runs a mode-0 LayoutCacheLoader for name, layoutName and version through
 * LexiImeService.runWithSession and returns that result. create copies all four captured values
 * onto a fresh instance. The K2.y_2 argument to invoke is only cast, never used.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LexiImeService service;
    public final String name;
    public final String layoutName;
    public final long version;

    public LoadLayoutCoroutine(LexiImeService lexiImeService, String name, String layoutName, long version, Continuation continuation) {
        super(2, continuation);
        this.service = lexiImeService;
        this.name = name;
        this.layoutName = layoutName;
        this.version = version;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLayoutCoroutine(this.service, this.name, this.layoutName, this.version, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLayoutCoroutine) create((K2.y_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LexiImeService lexiImeService = this.service;
        // layoutName becomes the loader's param, so the cache key takes the form
        // name/layoutName/version.
        return LexiImeService.runWithSession(lexiImeService, new LayoutCacheLoader(this.service, this.name, this.layoutName, this.version));
    }
}
