package app.collections;

import stubs.Bind;

/** Stands for kotlin.collections.MapsKt. */
@Bind("kotlin.collections.MapsKt")
public final class MapSizing {
    /** mapCapacity(int) */
    @Bind("mapCapacity")
    public static native int capacityFor(int expectedSize);
}
