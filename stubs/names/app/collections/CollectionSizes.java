package app.collections;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class CollectionSizes {
    /** collectionSizeOrDefault(Iterable, 10) */
    public static int expectedSize(Iterable iterable) {
        // The default is fixed at 10 here; the library function takes it as an argument.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
