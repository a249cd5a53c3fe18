/*
 * Per-call state for CloudDownloadManager.reportDownloaded; n stores its argument and re-enters
 * that method with this object.
 */
package app.cloud;

import org.json.JSONException;

public final class ContinuationState5 extends r2.c_2 {
    public Object result;
    public int label;
    public final CloudDownloadManager manager;

    public ContinuationState5(CloudDownloadManager manager, r2.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object n(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.reportDownloaded(null, this);
    }
}
