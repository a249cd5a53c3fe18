/*
 * Continuation object through which DiagnosticsManager.runInBackground is resumed.
 */
package app.diagnostics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiagnosticsManager owner;

    public OwnerContinuation(DiagnosticsManager diagnosticsManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = diagnosticsManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the lower bits of label, sets its sign bit, then re-enters runInBackground with
        // this same object holding the result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runInBackground(this);
    }
}
