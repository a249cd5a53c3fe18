/*
 * Handles a dialog button click in one of two ways, chosen by the constructor used. Variant 0
 * builds a ClearPersonalDataTask from the context and callback and hands it to K2.A_2.v with the
 * stored coroutine scope. Variant 1 raises a clearing flag. It then either starts a cache-clear
 * run on RimeBootstrap's executor or, if RimeBootstrap.stopped is already set, reports an error,
 * lowers the flag and passes a retry message to the callback.
 */
package app.update;

import android.content.Context;
import android.content.DialogInterface;

import androidx.compose.runtime.MutableState;

import app.storage.CacheClearTask;
import app.ui.ActionClickListener;

import engine.RimeBootstrap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.ExecutorService;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Either 0 or 1, fixed by the constructor; any value other than 0 takes the state-flag path.
     */
    public final int variant;
    /**
     * Holds a CoroutineScope for variant 0 and a MutableState of Boolean for variant 1.
     */
    public final Object arg;
    public final Context callback;
    public final Function1 onResult;

    public DialogClickListener(CoroutineScope coroutineScope, Context context, Function1 onResult) {
        this.variant = 0;
        this.arg = coroutineScope;
        this.callback = context;
        this.onResult = onResult;
    }

    public DialogClickListener(Context context, MutableState mutableState, Function1 onResult) {
        this.variant = 1;
        this.callback = context;
        this.arg = mutableState;
        this.onResult = onResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0: {
                ClearPersonalDataTask clearTask = new ClearPersonalDataTask(this.callback, this.onResult, null);
                K2.A_2.v((CoroutineScope) this.arg, null, 0, clearTask, 3);
                return;
            }
            default: {
                Context context = this.callback;
                MutableState isClearing = (MutableState) this.arg;
                Function1 onError = this.onResult;
                // The flag is set before the check, so the failure path below must reset it to
                // false.
                isClearing.setValue(Boolean.TRUE);
                ExecutorService executor = RimeBootstrap.executor;
                ActionClickListener tracker = new ActionClickListener(9, onError, isClearing);
                Intrinsics.checkNotNullParameter(context, "context");
                // Only one clearing run may be in progress at a time.
                if (!RimeBootstrap.stopped) {
                    RimeBootstrap.stopped = true;
                    // The epoch is bumped and published to readyFlow before the clear task is
                    // queued.
                    RimeBootstrap.epoch++;
                    RimeBootstrap.readyFlow.j(null, Long.valueOf(RimeBootstrap.epoch));
                    Context appContext = context.getApplicationContext();
                    RimeBootstrap.executor.execute(new CacheClearTask(7, appContext, tracker));
                    return;
                }
                C2.a_2.n(new IllegalStateException("词频正在清理"));
                isClearing.setValue(Boolean.FALSE);
                onError.invoke("清除未完成，请重试");
                return;
            }
        }
    }
}
