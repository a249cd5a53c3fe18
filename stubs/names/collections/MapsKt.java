package collections;

import stubs.Bind;

/** Stands for kotlin.collections.MapsKt. */
@Bind("kotlin.collections.MapsKt")
public final class MapsKt {
    /** toMap(Iterable of Pair) */
    public static native java.util.Map toMap(Iterable pairs);

    /** plus(Map, Map) */
    public static native java.util.Map plus(java.util.Map map, java.util.Map other);
}
