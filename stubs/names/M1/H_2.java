package M1;

import stubs.Bind;

/** Stands for androidx.work.PeriodicWorkRequest. */
@Bind("androidx.work.PeriodicWorkRequest")
public final class H_2 {
    private H_2() {
    }
}
