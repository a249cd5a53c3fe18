package M1;

import stubs.Bind;

/** Stands for androidx.work.Data. */
@Bind("androidx.work.Data")
public final class j_2 {
    private j_2() {
    }
}
