/*
 * Holds four different click actions in one class, chosen by the constructor that is called. Each
 * constructor sets kind to a value from 0 to 3 and stores its arguments in the shared generic
 * fields. invoke then casts those fields back according to kind, so the meaning of a field depends
 * on which constructor built the object.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.cloud.CloudDownloadManager;
import app.lexicon.UserRepository;
import app.lexicon.Sense;
import app.update.DeferredUpdate;
import app.update.SafeSuspendCall;
import app.update.UpdateScreens;

import dev.lexi.keyboard.MainActivity;

import K2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import results.ResultValues;

import tasks.ContextStateTask;

public final class VoiceTaskRunner implements Function0 {
    /**
     * Fixed by the constructor: 0 saves a wordbook entry, 1 runs a context task, 2 starts a
     * deferred update request, and 3 installs a ready APK.
     */
    public final int kind;
    public final MutableState flag;
    public final Object payload;
    public final Object target;
    public final Object context;
    public final Object state;

    public VoiceTaskRunner(MutableState flag, MutableState state, Context context, CloudDownloadManager target, String payload) {
        kind = 3;
        this.payload = payload;
        this.target = target;
        this.context = context;
        this.flag = flag;
        this.state = state;
    }

    public VoiceTaskRunner(MutableState flag, MutableState context, MutableState state, CoroutineScope payload, Context target) {
        kind = 1;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
        this.context = context;
        this.state = state;
    }

    public VoiceTaskRunner(CoroutineScope payload, MutableState flag, UserRepository target, Sense context, MainActivity state) {
        kind = 0;
        this.payload = payload;
        this.flag = flag;
        this.target = target;
        this.context = context;
        this.state = state;
    }

    public VoiceTaskRunner(CloudDownloadManager target, Context context, CoroutineScope payload, MutableState flag, MutableState state) {
        kind = 2;
        this.target = target;
        this.context = context;
        this.payload = payload;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Sets the flag to true unconditionally before launching, so a second tap
                    // while a save is running launches a second save.
                    MutableState mutableState = flag;
            mutableState.setValue(true);
            BuildersKt.launch((CoroutineScope) payload, null, 0, new SaveWordbookCoroutine((UserRepository) target, (Sense) context, (MainActivity) state, mutableState, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Here context holds the running flag and state holds the result. The task is
                    // built on every call, but it is launched only when the flag is false; state
                    // is cleared to null first so that an earlier result is not shown while the
                    // new task runs.
                    MutableState mutableState = (MutableState) context;
        ContextStateTask task = new ContextStateTask((Context) target, flag, null, 2);
        if (!(Boolean) mutableState.getValue()) {
            mutableState.setValue(true);
            ((MutableState) state).setValue(null);
            BuildersKt.launch((CoroutineScope) payload, null, 0, new SafeSuspendCall(task, (MutableState) state, mutableState, null), 3);
        }

                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Passes the scope and both states to startRequest, with the update work
                    // wrapped in a DeferredUpdate.
                    UpdateScreens.startRequest((CoroutineScope) payload, flag, (MutableState) state, (kotlin.jvm.functions.Function1) (Object) new DeferredUpdate((CloudDownloadManager) target, (Context) context, null, 0));
                    return Unit.INSTANCE;
                }
            default:
                {
                    CloudDownloadManager manager = (CloudDownloadManager) target;
        Context context0 = (Context) context;
        Object unit = Unit.INSTANCE;
        
        Object result;
        // The install runs synchronously on the calling thread, and any Throwable is caught and
        // turned into a failure result. On failure, flag receives the message, or an empty string
        // if the message is null. In every case state is then set to payload.
        try {
            manager.installReadyApk(context0, (Integer) null, (String) null);
            result = unit;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        
        Throwable failure = ResultValues.exceptionOrNull(result);
        if (failure != null) {
            String message = failure.getMessage();
            if (message == null) {
                message = "";
            }

            flag.setValue(message);
        }
        
        ((MutableState) state).setValue(payload);
        result = unit;
        return result;
                }
        }
    }
}
