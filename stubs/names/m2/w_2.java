package m2;

import stubs.Bind;

/** Stands for kotlin.collections.EmptySet. */
@Bind("kotlin.collections.EmptySet")
public abstract class w_2 implements java.util.Set {
    /** EmptySet.INSTANCE */
    @Bind("INSTANCE")
    public static w_2 d;
}
