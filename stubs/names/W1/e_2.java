package W1;

import androidx.work.impl.utils.NetworkRequestCompat;
import stubs.Bind;

/** Stands for androidx.work.impl.utils.NetworkRequestCompat. */
@Bind("androidx.work.impl.utils.NetworkRequestCompat")
public final class e_2 {
    /** Companion */
    @Bind("Companion")
    public static NetworkRequestCompat.Companion b;

    /** NetworkRequestCompat(Object wrapped) */
    public e_2(Object wrapped) {
    }
}
