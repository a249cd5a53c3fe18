package M1;

import stubs.Bind;

/**
 * Stands for androidx.work.PeriodicWorkRequest.Builder. The code builds it as new G_2(): R8 folded the worker class and
 * the repeat interval into that call, and they are not in the source, so no constructor is served.
 */
@Bind("androidx.work.PeriodicWorkRequest$Builder")
public final class G_2 extends J_2 {
    private G_2() {
        super(null);
    }
}
