package N1;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import stubs.Bind;

/** Stands for androidx.work.impl.WorkManagerImpl. */
@Bind("androidx.work.impl.WorkManagerImpl")
public class u_2 {
    private u_2() {
    }

    /** getInstance(Context) */
    @Bind("getInstance")
    public static native u_2 Z(Context context);

    /** enqueueUniqueWork(String, ExistingWorkPolicy, OneTimeWorkRequest) */
    public final native Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, M1.B_2 request);

    /** enqueueUniqueWork(String, ExistingWorkPolicy, OneTimeWorkRequest), the policy unboxed by R8 to ordinal + 1 */
    public final Operation y(String uniqueWorkName, int policy, M1.B_2 request) {
        return enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.values()[policy - 1], request);
    }
}
