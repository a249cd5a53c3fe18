package app.keyboard.ui;

import dev.lexi.keyboard.ime.LexiImeService;
import engine.RimeBootstrap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.ExecutorService;

public final class ToggleStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final LexiImeService service;

    public ToggleStateCoroutine(LexiImeService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ToggleStateCoroutine coroutine = new ToggleStateCoroutine(service, continuation);
        coroutine.enabled = (Boolean) value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean b = (Boolean) value;
        // getClass() forces a NullPointerException on a null Boolean before create unboxes it.
        b.getClass();
        ToggleStateCoroutine coroutine = (ToggleStateCoroutine) create(b, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        boolean enabled = this.enabled;
        Boolean pendingResult = this.service.pendingResult;
        Unit unit = Unit.INSTANCE;
        // enabled is boxed for equals, so the comparison is by value: pendingResult false with
        // enabled true runs the reset, while pendingResult true with enabled true does nothing.
        if (pendingResult != null && !pendingResult.equals(enabled)) {
            this.service.resetInput();
            LexiImeService current = this.service;
            // The engine starts only with active input, a current input connection and a field
            // that is neither password nor suppressPredict, and only while RimeBootstrap.stopped
            // is false.
            if (current.inputActive && current.getCurrentInputConnection() != null) {
                LexiImeService current2 = this.service;
                if (!current2.passwordField && !current2.suppressPredict) {
                    ExecutorService executor = RimeBootstrap.executor;
                    if (!RimeBootstrap.stopped) {
                        this.service.startEngine();
                    }
                }
            }
            // The refresh runs whenever the values differ, even when the engine start was skipped.
            this.service.refreshKeyboard();
        }
        return unit;
    }
}
