package app.keyboard.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSnapshotMapper owner;

    public StateMachineContinuation(SettingsSnapshotMapper settingsSnapshotMapper, Continuation continuation) {
        super(continuation);
        this.owner = settingsSnapshotMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before map is re-entered, so a resumed frame's label can be
        // told apart from the label of a fresh call.
        this.label |= Integer.MIN_VALUE;
        // null is passed as map's first argument; the frame carries the state needed to resume.
        return this.owner.map(null, this);
    }
}
