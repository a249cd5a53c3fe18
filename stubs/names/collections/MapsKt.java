package collections;

import stubs.Bind;

/** Stands for kotlin.collections.MapsKt. */
@Bind("kotlin.collections.MapsKt")
public final class MapsKt {
    /** toMap(Iterable of Pair) */
    public static native java.util.Map toMap(Iterable pairs);

    /** plus(Map, Map): the map it builds is a LinkedHashMap */
    public static java.util.LinkedHashMap plus(java.util.Map map, java.util.Map other) {
        return (java.util.LinkedHashMap) kotlin.collections.MapsKt.plus(map, other);
    }
}
