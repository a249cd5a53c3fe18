/*
 * Holds the suspended state of SettingsStore.syncSettings: the last result, the step reached in
 * label, and one object kept in L$0.
 */
package app.lexicon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsSourceContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final SettingsStore this$0;

    public SettingsSourceContinuation(SettingsStore settingsStore, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters syncSettings with a null argument and this
        // object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSettings(null, this);
    }
}
