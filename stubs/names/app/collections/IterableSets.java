package app.collections;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class IterableSets {
    /** toSet(Iterable) */
    public static native java.util.Set toSet(Iterable iterable);
}
