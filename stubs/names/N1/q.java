package N1;

import java.util.List;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import stubs.Bind;

/** Stands for androidx.work.impl.WorkContinuationImpl. */
@Bind("androidx.work.impl.WorkContinuationImpl")
public class q {
    /** WorkContinuationImpl(WorkManagerImpl, String name, ExistingWorkPolicy, List), the policy unboxed to ordinal + 1 */
    @Bind("of")
    public q(u_2 workManager, String name, int policy, List work) {
    }

    /** WorkContinuationImpl(WorkManagerImpl, String name, ExistingWorkPolicy, List) */
    public q(u_2 workManager, String name, ExistingWorkPolicy policy, List work) {
    }

    /** serves new q(workManager, name, policy + 1, work) */
    public static q of(u_2 workManager, String name, int policy, List work) {
        return new q(workManager, name, ExistingWorkPolicy.values()[policy - 1], work);
    }

    /** enqueue() */
    @Bind("enqueue")
    public native Operation q0();
}
