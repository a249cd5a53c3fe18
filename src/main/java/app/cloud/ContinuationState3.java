/*
 * Per-call state for CloudDownloadManager.pollPendingDownloads, holding key, ids and deferred
 * besides result and label; n stores its argument and re-enters that method with this object.
 */
package app.cloud;

import java.util.Set;

public final class ContinuationState3 extends r2.c_2 {
    public Object result;
    public int label;
    public String key;
    public Set ids;
    public final CloudDownloadManager manager;
    public N2.N_2 deferred;

    public ContinuationState3(CloudDownloadManager manager, r2.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the rest, e.g. label 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return this.manager.pollPendingDownloads(null, null, this);
    }
}
