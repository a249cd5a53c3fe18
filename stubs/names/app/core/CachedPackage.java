package app.core;

import stubs.Bind;

/** Stands for kotlin.Pair. */
@Bind("kotlin.Pair")
public final class CachedPackage implements java.io.Serializable {
    /** Pair(Object, Object) */
    public CachedPackage(Object first, Object second) {
    }

    /** getFirst() */
    @Bind("getFirst")
    public Object first;

    /** getSecond() */
    @Bind("getSecond")
    public Object second;
}
