package app.ranges;

import stubs.Bind;

/** Stands for kotlin.ranges.IntRange. */
@Bind("kotlin.ranges.IntRange")
public abstract class IndexRange implements Iterable {
    private IndexRange() {
    }

    /** iterator(): the IntIterator that IntRange returns is an IntProgressionIterator */
    public IndexIterator iterator() {
        return (IndexIterator) (Object) ((Iterable) this).iterator();
    }
}
