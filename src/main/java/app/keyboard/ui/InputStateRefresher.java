/*
 * Coroutine run with a Long argument that it ignores. It resets the service's input and updates
 * the predictionAllowed and blockedInput flags according to RimeBootstrap.stopped. It restarts the
 * engine when input is active and allowed, and always finishes by refreshing the keyboard.
 */
package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;
import engine.RimeBootstrap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.ExecutorService;

public final class InputStateRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LexiImeService this$0;

    public InputStateRefresher(LexiImeService lexiImeService, Continuation continuation) {
        super(2, continuation);
        this.this$0 = lexiImeService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InputStateRefresher(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((InputStateRefresher) create(Long.valueOf(((Number) obj).longValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.this$0.resetInput();
        ExecutorService executorService = RimeBootstrap.executor;
        boolean isStopped = RimeBootstrap.stopped;
        // While stopped, predictionAllowed records whether input was active and not already
        // blocked, and input is then blocked. For example, active and unblocked input saves true
        // and sets blockedInput to true.
        if (isStopped) {
            LexiImeService lexiImeService = this.this$0;
            lexiImeService.predictionAllowed = lexiImeService.inputActive && !lexiImeService.blockedInput;
            lexiImeService.blockedInput = true;
        } else {
            LexiImeService lexiImeService2 = this.this$0;
            // On a run where the engine is available, a saved true restores blockedInput from the
            // password and suppress flags and clears the saved value. Later runs skip this until
            // predictionAllowed is set again.
            if (lexiImeService2.predictionAllowed) {
                lexiImeService2.blockedInput = lexiImeService2.passwordField || lexiImeService2.suppressPredict;
                lexiImeService2.predictionAllowed = false;
            }
        }
        LexiImeService lexiImeService3 = this.this$0;
        // startEngine needs an active input with a connection, a field that is not a password
        // field, no suppression, an engine that is not stopped and input that is not blocked.
        if (lexiImeService3.inputActive && lexiImeService3.getCurrentInputConnection() != null) {
            LexiImeService lexiImeService4 = this.this$0;
            if (!lexiImeService4.passwordField && !lexiImeService4.suppressPredict && !RimeBootstrap.stopped && !this.this$0.blockedInput) {
                this.this$0.startEngine();
            }
        }
        // The keyboard is refreshed in every case, after the flags are settled.
        this.this$0.refreshKeyboard();
        return Unit.INSTANCE;
    }
}
