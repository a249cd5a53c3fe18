package ranges;

import stubs.Bind;

/** Stands for kotlin.ranges.IntRange. */
@Bind("kotlin.ranges.IntRange")
public abstract class IntRange implements Iterable {
    private IntRange() {
    }

    /** iterator(): the IntIterator that IntRange returns is an IntProgressionIterator */
    public IntProgressionIterator iterator() {
        return (IntProgressionIterator) (Object) ((Iterable) this).iterator();
    }
}
