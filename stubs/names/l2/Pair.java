package l2;

import stubs.Bind;

/** Stands for kotlin.Pair. */
@Bind("kotlin.Pair")
public final class Pair implements java.io.Serializable {
    /** Pair(Object, Object) */
    public Pair(Object first, Object second) {
    }

    /** getFirst() */
    @Bind("getFirst")
    public Object first;

    /** getSecond() */
    @Bind("getSecond")
    public Object second;
}
