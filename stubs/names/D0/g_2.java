package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.Role (a value class, boxed). */
@Bind("androidx.compose.ui.semantics.Role")
public final class g_2 {
    /** Role.box-impl(int) */
    @Bind("box-impl")
    public g_2(int value) {
    }
}
