/*
 * The constructors ignore their arguments, unlike BufferedChannel, which keeps them and checks the
 * capacity.
 */
package channels;

import kotlin.jvm.functions.Function1;
import stubs.Bind;

/** Stands for kotlinx.coroutines.channels.BufferedChannel. */
@Bind("kotlinx.coroutines.channels.BufferedChannel")
public class BufferChannel {
    /** BufferedChannel(int, Function1) */
    public BufferChannel(int capacity, Function1 onUndeliveredElement) {
    }

    /** BufferedChannel(capacity) */
    @Bind("create")
    public BufferChannel(int capacity) {
    }

    /** BufferedChannel(capacity, null) */
    public static BufferChannel create(int capacity) {
        return new BufferChannel(capacity, null);
    }
}
