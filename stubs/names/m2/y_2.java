package m2;

import stubs.Bind;

/** Stands for kotlin.collections.MapsKt. */
@Bind("kotlin.collections.MapsKt")
public final class y_2 {
    /** mapOf(Pair...): the array is copied into a Pair array, since callers may build it as Object[] */
    public static java.util.Map S(Object... pairs) {
        return kotlin.collections.MapsKt.mapOf(java.util.Arrays.copyOf(pairs, pairs.length, kotlin.Pair[].class));
    }

    /** toMap(Map) */
    @Bind("toMap")
    public static native java.util.Map W(java.util.Map map);

    /** mapCapacity(int) */
    @Bind("mapCapacity")
    public static native int Q(int expectedSize);

    /** toMap(Iterable of Pair) */
    @Bind("toMap")
    public static native java.util.Map V(Iterable pairs);

    /** getValue(Map, key), called with the arguments swapped */
    public static Object P(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
