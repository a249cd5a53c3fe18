package M1;

import stubs.Bind;

/** Stands for androidx.work.OneTimeWorkRequest. */
@Bind("androidx.work.OneTimeWorkRequest")
public final class B_2 {
    private B_2() {
    }
}
