/*
 * Scrolls a scroll state back to position 0 as a two-state coroutine: invoke builds a fresh copy
 * through create and runs invokeSuspend, which starts scrollTo and either returns the suspension
 * marker or finishes with Unit.
 */
package app.ui;

import C2.ResultKt;
import K2.CoroutineScope2;
import callbacks.Function2;
import l2.Unit;
import p2.Continuation;
import q2.CoroutineSingletons;
import r2.SuspendLambda;
import scroll.ComposeScope;

/**
 * The word detail sheet's effect, keyed on the entry id: a newly shown entry starts at the top of
 * its scroll.
 */
public final class DelayCoroutine extends SuspendLambda implements Function2 {
    public final ComposeScope scrollState;
    public int label;

    public DelayCoroutine(ComposeScope scrollState, Continuation continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayCoroutine(this.scrollState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayCoroutine) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call so that, when scrollTo suspends and later resumes this
            // continuation, invokeSuspend takes the else branch instead of scrolling again.
            this.label = 1;
            Object result = ((androidx.compose.foundation.ScrollState) (Object) this.scrollState).scrollTo(0,
                    (kotlin.coroutines.Continuation) (Object) this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // Resumed after the scroll: a failed scrollTo arrives here as a failure result and is
            // rethrown.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
