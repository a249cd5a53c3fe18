/*
 * Two-argument suspend lambda that stores a notice string under the "notice" preference of its
 * DiagnosticsManager.
 */
package app.diagnostics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveNoticeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagnosticsManager owner;
    public final String notice;

    public SaveNoticeContinuation(DiagnosticsManager owner, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.notice = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance holding the same owner and notice.
        return new SaveNoticeContinuation(this.owner, this.notice, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, and the body runs at once with Unit as its
        // input.
        return ((SaveNoticeContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        // commit blocks until the preference is written, and the body has no suspension point, so
        // it finishes in one call.
        this.owner.prefs.edit().putString("notice", this.notice).commit();
        return Unit.INSTANCE;
    }
}
