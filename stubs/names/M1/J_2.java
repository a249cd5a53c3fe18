package M1;

import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import stubs.Bind;

/** Stands for androidx.work.WorkRequest.Builder. */
@Bind("androidx.work.WorkRequest$Builder")
public abstract class J_2 {
    /** workSpec, read through getWorkSpec$work_runtime_release() */
    @Bind("getWorkSpec$work_runtime_release")
    public Spec c;

    /** WorkRequest.Builder(Class workerClass) */
    public J_2(Class workerClass) {
    }

    /** build() */
    @Bind(value = "build", desc = "()Landroidx/work/WorkRequest;")
    public final native Object a();

    /** setBackoffCriteria(BackoffPolicy, long, TimeUnit) */
    public final native J_2 setBackoffCriteria(BackoffPolicy policy, long backoffDelay, TimeUnit timeUnit);

    /** setBackoffCriteria(BackoffPolicy, long, TimeUnit.SECONDS): the policy unboxed by R8 to ordinal + 1, the unit folded */
    public final J_2 d(int policy, long backoffDelaySeconds) {
        return setBackoffCriteria(BackoffPolicy.values()[policy - 1], backoffDelaySeconds, TimeUnit.SECONDS);
    }

    /** Stands for androidx.work.impl.model.WorkSpec (the code never names it; it reaches it as J_2.c). */
    @Bind("androidx.work.impl.model.WorkSpec")
    public static final class Spec {
        /** constraints */
        @Bind("constraints")
        public d_2 j;

        /** input */
        @Bind("input")
        public j_2 e;

        private Spec() {
        }
    }
}
