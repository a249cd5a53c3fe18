/*
 * Stores the value it is resumed with in result and sets the top bit of state. It then calls
 * owner.c(null, this) again, handing itself back.
 */
package app.keyboard.ui;

public final class ClipboardContinuation extends r2.c_2 {
    public Object result;

    public int state;

    public final SettingsSnapshotMapper owner;

    public ClipboardContinuation(SettingsSnapshotMapper owner, p2.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
