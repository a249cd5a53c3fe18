/*
 * Per-call state for CloudDownloadManager.awaitDownloadable, holding result, label, delay and
 * current; n stores its argument and re-enters that method with this object.
 */
package app.cloud;

public final class ContinuationState extends r2.c_2 {
    public long delay;
    public T2.a_2 current;
    public Object result;
    public int label;
    public final CloudDownloadManager manager;

    public ContinuationState(CloudDownloadManager manager, r2.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the rest, e.g. label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.manager.awaitDownloadable(0L, this);
    }
}
