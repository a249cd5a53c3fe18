package app.cloud;

import dev.lexi.keyboard.cloud.CloudSyncWorker;

/**
 * Every resume sets the sign bit of resumeState, then re-enters worker.doWork with this object so it
 * can continue.
 */
public final class CloudSyncContinuation extends r2.c_2 {
    public WordbookRepository repository;
    public Object result;
    public int resumeState;
    public final CloudSyncWorker worker;

    public CloudSyncContinuation(CloudSyncWorker worker, r2.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
