package app.collections;

import stubs.Bind;

/** Stands for kotlin.collections.CollectionsKt. */
@Bind("kotlin.collections.CollectionsKt")
public final class SetCollectors {
    /** toCollection(Iterable, new LinkedHashSet()) */
    public static java.util.LinkedHashSet toLinkedSet(Iterable iterable) {
        // The destination is always a new LinkedHashSet; the library's toCollection takes it as an
        // argument.
        return (java.util.LinkedHashSet) kotlin.collections.CollectionsKt.toCollection(iterable, new java.util.LinkedHashSet());
    }
}
