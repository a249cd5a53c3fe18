package collections;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class CollectionUtils {
    /** collectionSizeOrDefault(Iterable, 10) */
    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
