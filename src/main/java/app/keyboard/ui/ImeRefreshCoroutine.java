package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImeRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LexiImeService service;

    public ImeRefreshCoroutine(LexiImeService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImeRefreshCoroutine(service, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException if the value passed in is not a Pair.
        ImeRefreshCoroutine coroutine = (ImeRefreshCoroutine) create((Pair) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C2.a_2.K(result);
        int value = LexiImeService.DEFAULT_VALUE;
        LexiImeService service = this.service;
        // The clear runs before refreshKeyboard, so the refresh sees the composition already
        // emptied.
        service.clearComposition();
        service.refreshKeyboard();
        return Unit.INSTANCE;
    }
}
