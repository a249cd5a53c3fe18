package M1;

import stubs.Bind;

/** Stands for androidx.work.PeriodicWorkRequest.Builder. */
@Bind("androidx.work.PeriodicWorkRequest$Builder")
public final class G_2 extends J_2 {
    /** PeriodicWorkRequest.Builder(Class, long, TimeUnit) */
    public G_2(Class workerClass, long repeatInterval, java.util.concurrent.TimeUnit repeatIntervalTimeUnit) {
        // Ignores all three arguments, unlike WorkManager's builder, which keeps the worker class
        // and interval.
        super(null);
    }
}
