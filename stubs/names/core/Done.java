package core;

import stubs.Bind;

/** Stands for kotlin.Unit. */
@Bind("kotlin.Unit")
public final class Done {
    /** Unit.INSTANCE */
    public static Done INSTANCE;
}
