package j;

import stubs.Bind;

/** Stands for androidx.collection.MutableIntObjectMap (only in code copied from Compose internals). */
@Bind("androidx.collection.MutableIntObjectMap")
public final class x_2<V> {
    /** MutableIntObjectMap() */
    public x_2() {
    }

    /** set(int, V) */
    @Bind("set")
    public native void h(int key, V value);
}
