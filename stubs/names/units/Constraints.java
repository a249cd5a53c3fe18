package units;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.Constraints (the static members of the value class). */
@Bind("androidx.compose.ui.unit.Constraints")
public final class Constraints {
    /** getHasBoundedWidth-impl(long) */
    @Bind("getHasBoundedWidth-impl")
    public static native boolean c(long constraints);

    /** getMaxWidth-impl(long) */
    @Bind("getMaxWidth-impl")
    public static native int g(long constraints);
}
