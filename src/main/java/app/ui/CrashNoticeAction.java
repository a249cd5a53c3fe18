/*
 * Wraps one click action that passes the stored notice state, flag state, coroutine scope and
 * activity to MainActivity.commitPendingText and then returns Unit. The constructor records the
 * four references once, and invoke reads them on every click, so repeated clicks repeat the call
 * with the same objects.
 */
package app.ui;

import callbacks.ClickHandler;
import coroutines.CoroutineScope2;
import kotlincore.Unit;
import kotlinjvm.ReferenceOwner;
import runtime.MutableValue;

import dev.lexi.keyboard.MainActivity;

public final class CrashNoticeAction extends A2.j_2 implements ClickHandler {

    public final int kind;



    public final CoroutineScope2 scope;



    public final MutableValue noticeState;



    public final MutableValue flagState;



    public final MainActivity activity;







    public CrashNoticeAction(CoroutineScope2 coroutineScope2, MutableValue noticeState, MutableValue flagState, MainActivity activity, int i) {

        // Passes the superclass an arity of zero, an owner class, a name and a descriptor string,
        // followed by a final 0. The fields can only be assigned after this call.
        super(0, ReferenceOwner.class, "dismissCrashNotice", "App$dismissCrashNotice(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ldev/lexi/keyboard/MainActivity;)V", 0);

        this.kind = i;

        // Every kind stores the same four references, so kind matters only where invoke switches
        // on it.
        switch (i) {
            case 1:

                this.scope = coroutineScope2;

                this.noticeState = noticeState;

                this.flagState = flagState;

                this.activity = activity;

                return;

            default:

                this.scope = coroutineScope2;

                this.noticeState = noticeState;

                this.flagState = flagState;

                this.activity = activity;

                return;

        }

    }







    @Override
    public final Object invoke() {

        // Both branches make the same call with the same arguments in the same order, so any kind,
        // including values other than 0, behaves alike.
        switch (this.kind) {

            case 0:

                CoroutineScope2 coroutineScope2 = this.scope;

                MainActivity.commitPendingText(this.noticeState, this.flagState, coroutineScope2, this.activity);

                return Unit.INSTANCE;

            default:

                CoroutineScope2 coroutineScope22 = this.scope;

                MainActivity.commitPendingText(this.noticeState, this.flagState, coroutineScope22, this.activity);

                return Unit.INSTANCE;

        }

    }



}
