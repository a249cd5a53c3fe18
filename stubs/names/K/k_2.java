package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.Composer.Companion. */
@Bind("androidx.compose.runtime.Composer$Companion")
public final class k_2 {
    private k_2() {
    }

    /** getEmpty() (read through Composer.Companion) */
    @Bind("getEmpty")
    public static U_2 a;
}
