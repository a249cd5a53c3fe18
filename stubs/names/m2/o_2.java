package m2;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class o_2 {
    /** collectionSizeOrDefault(Iterable, 10) */
    public static int Y(Iterable iterable) {
        // The default is fixed at 10; the library takes it as an argument.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
