/*
 * Applies a page requested through the launching intent's page extra. A recognized name becomes
 * the current page and clears the dialog flag; any other value is ignored. The extra is removed in
 * every case, so running this again on the same intent does nothing.
 */
package app.ui;

import android.app.Activity;

import dev.lexi.keyboard.MainActivity;

import C2.ResultKt;
import K.MutableState;
import K2.CoroutineScope2;
import l2.Unit;
import m2.CollectionsKt;
import p2.Continuation;
import r2.SuspendLambda;
import z2.Function2;

public final class OpenPageCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final MutableState pageState;
    public final MutableState dialogState;
    public OpenPageCoroutine(MainActivity context, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.activity = context;
        this.pageState = mutableState;
        this.dialogState = mutableState2;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenPageCoroutine(this.activity, this.pageState, this.dialogState, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        OpenPageCoroutine coroutine = (OpenPageCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        String stringExtra = activity.getIntent().getStringExtra("page");
        if (stringExtra != null) {
            // Only these three names are accepted; e.g. an extra of 设置 is applied, while any other
            // value is set to null and dropped.
            if (!CollectionsKt.listOf(new String[]{"键盘", "词本", "设置"}).contains(stringExtra)) {
                stringExtra = null;
            }
            if (stringExtra != null) {
                this.pageState.setValue(stringExtra);
                // The dialog flag is cleared only when a page is applied, and left as is when the
                // extra is missing or rejected.
                MainActivity.setFlag(this.dialogState, false);
            }
        }
        activity.getIntent().removeExtra("page");
        return Unit.INSTANCE;
    }
}
