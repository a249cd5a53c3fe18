/*
 * Continuation for SettingsSnapshotMapper.emit. When resumed, it stores the result, sets the sign
 * bit of kind and re-enters owner.emit with a null value and itself.
 */
package app.keyboard.ui;

import p2.Continuation;
import r2.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object value;
    public int kind;
    public final SettingsSnapshotMapper owner;

    public ResumeContinuation(SettingsSnapshotMapper owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        kind |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
