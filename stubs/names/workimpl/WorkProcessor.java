package workimpl;

import androidx.work.impl.WorkerWrapper;
import java.util.Set;
import stubs.Bind;

/** Stands for androidx.work.impl.Processor (copied code reads its private members). */
@Bind("androidx.work.impl.Processor")
public class WorkProcessor {
    /** TAG (private) */
    public static String TAG;

    /** mLock (private) */
    @Bind("mLock")
    public Object lock;

    /** mCancelledIds (private) */
    @Bind("mCancelledIds")
    public Set<String> cancelledIds;

    /** cleanUpWorkerUnsafe(String) (private) */
    @Bind("cleanUpWorkerUnsafe")
    public native WorkerWrapper cleanUpWorker(String id);

    /** interrupt(String, WorkerWrapper, int) (private) */
    public static native boolean interrupt(String id, WorkerWrapper wrapper, int reason);
}
