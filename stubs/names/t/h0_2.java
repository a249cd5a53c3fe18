package t;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.RowScopeInstance. */
@Bind("androidx.compose.foundation.layout.RowScopeInstance")
public abstract class h0_2 implements g0_2 {
    /** INSTANCE */
    @Bind("INSTANCE")
    public static h0_2 a;
}
