package l2;

import stubs.Bind;

/** Stands for kotlin.Pair. */
@Bind("kotlin.Pair")
public final class h_2 implements java.io.Serializable {
    /** Pair(Object, Object) */
    public h_2(Object first, Object second) {
    }

    /** getFirst() */
    @Bind("getFirst")
    public Object d;

    /** getSecond() */
    @Bind("getSecond")
    public Object e;
}
