package m2;

import stubs.Bind;

/** Stands for kotlin.collections.EmptyList. */
@Bind("kotlin.collections.EmptyList")
public abstract class u_2 implements java.util.List {
    /** EmptyList.INSTANCE */
    @Bind("INSTANCE")
    public static u_2 d;
}
