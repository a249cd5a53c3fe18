package M1;

import stubs.Bind;

/** Stands for androidx.work.OneTimeWorkRequest.Builder. */
@Bind("androidx.work.OneTimeWorkRequest$Builder")
public final class A_2 extends J_2 {
    /** OneTimeWorkRequest.Builder(Class workerClass) */
    public A_2(Class workerClass) {
        super(workerClass);
    }
}
