package j;

import stubs.Bind;

/** Stands for androidx.collection.MutableScatterMap (only in code copied from Compose internals). */
@Bind("androidx.collection.MutableScatterMap")
public final class I_2<K, V> {
    /** MutableScatterMap() */
    public I_2() {
    }

    /** ScatterMap.get(K) */
    @Bind("get")
    public native V g(K key);
}
