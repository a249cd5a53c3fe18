/*
 * Per-call state for CloudDownloadManager.prepareDownloads with a lock slot; n stores its argument
 * and re-enters that method with this object.
 */
package app.cloud;

public final class ContinuationState4 extends r2.c_2 {
    public Object result;
    public int label;
    public final CloudDownloadManager manager;
    public T2.a_2 lock;

    public ContinuationState4(CloudDownloadManager manager, r2.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.manager.prepareDownloads(this);
    }
}
