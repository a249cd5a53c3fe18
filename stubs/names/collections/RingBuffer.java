package collections;

import stubs.Bind;

/** Stands for kotlin.collections.ArrayDeque (the key deque of queue.KeyQueue). */
@Bind("kotlin.collections.ArrayDeque")
public final class RingBuffer<E> {
    /** ArrayDeque() */
    public RingBuffer() {
    }

    /** clear() */
    public native void clear();

    /** addLast(E) */
    public native void addLast(E element);

    /** removeFirstOrNull() */
    public native E removeFirstOrNull();
}
