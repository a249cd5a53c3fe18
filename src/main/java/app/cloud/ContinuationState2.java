/*
 * Per-call state for CloudDownloadManager.recheckPendingApks with a lock slot; n stores its
 * argument and re-enters that method with this object.
 */
package app.cloud;

public final class ContinuationState2 extends r2.c_2 {
    public T2.a_2 lock;
    public Object result;
    public int label;
    public final CloudDownloadManager manager;

    public ContinuationState2(CloudDownloadManager manager, r2.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the low bits, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.manager.recheckPendingApks(this);
    }
}
