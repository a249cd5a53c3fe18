/*
 * Keeps a CloudDownloadWorker with result and label slots, and n stores its argument and hands
 * this object back to doWork.
 */
package app.cloud;

import dev.lexi.keyboard.cloud.CloudDownloadWorker;

public final class CloudDownloadWorkerContinuation extends r2.c_2 {
    public final CloudDownloadWorker worker;
    public Object result;
    public int label;

    public CloudDownloadWorkerContinuation(CloudDownloadWorker worker, r2.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets bit 31 and keeps the low bits, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
