package l2;

import stubs.Bind;

/** Stands for kotlin.Unit. */
@Bind("kotlin.Unit")
public final class o_2 {
    /** Unit.INSTANCE */
    @Bind("INSTANCE")
    public static o_2 a;
}
