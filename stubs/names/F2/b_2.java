package F2;

import stubs.Bind;

/** Stands for kotlin.ranges.IntProgression. */
@Bind("kotlin.ranges.IntProgression")
public class b_2 implements Iterable {
    /** getFirst() (a private field, read through its getter) */
    @Bind("getFirst")
    public int d;

    /** getLast() */
    @Bind("getLast")
    public int e;

    /** getStep() */
    @Bind("getStep")
    public int f;

    /** IntProgression(int first, int last, int step) */
    public b_2(int first, int last, int step) {
    }

    /** iterator(): the IntIterator that IntProgression returns is an IntProgressionIterator */
    public c_2 iterator() {
        return (c_2) (Object) ((Iterable) this).iterator();
    }
}
