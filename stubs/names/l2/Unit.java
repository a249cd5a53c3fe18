package l2;

import stubs.Bind;

/** Stands for kotlin.Unit. */
@Bind("kotlin.Unit")
public final class Unit {
    /** Unit.INSTANCE */
    public static Unit INSTANCE;
}
