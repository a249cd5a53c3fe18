package app.core;

import stubs.Bind;

/** Stands for kotlin.Unit. */
@Bind("kotlin.Unit")
public final class UnitValue {
    /** Unit.INSTANCE */
    public static UnitValue INSTANCE;
}
