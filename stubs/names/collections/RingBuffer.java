package collections;

import stubs.Bind;

/** Stands for kotlin.collections.ArrayDeque (the key deque of queue.KeyQueue). */
@Bind("kotlin.collections.ArrayDeque")
public final class RingBuffer<E> {
    /** clear() */
    public native void clear();
}
