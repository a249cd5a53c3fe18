/*
 * Refreshes two flags from the activity. The first gets whether the keyboard is enabled and the
 * second whether it is the default keyboard. invoke builds a new instance and runs the body once,
 * returning Unit.
 */
package app.ui;

import dev.lexi.keyboard.MainActivity;

import C2.ResultKt;
import K.MutableState;
import K2.CoroutineScope2;
import l2.Unit;
import p2.Continuation;
import r2.SuspendLambda;
import z2.Function2;

public final class SyncStatusCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final MutableState firstFlag;
    public final MutableState secondFlag;
    /**
     * The first state passed becomes firstFlag and the second secondFlag; both share one type, so
     * swapping them compiles but shows each status in the other's place.
     */
    public SyncStatusCoroutine(MainActivity context, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.activity = context;
        this.firstFlag = mutableState;
        this.secondFlag = mutableState2;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncStatusCoroutine(this.activity, this.firstFlag, this.secondFlag, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        SyncStatusCoroutine coroutine = (SyncStatusCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before either status is read.
        ResultKt.throwOnFailure(obj);
        int zero = MainActivity.$stable;
        MainActivity mainActivity = this.activity;
        Boolean keyboardEnabled = mainActivity.isKeyboardEnabled();
        this.firstFlag.setValue(keyboardEnabled);
        Boolean defaultKeyboard = mainActivity.isDefaultKeyboard();
        this.secondFlag.setValue(defaultKeyboard);
        return Unit.INSTANCE;
    }
}
