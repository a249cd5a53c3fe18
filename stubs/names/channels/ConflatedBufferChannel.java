package channels;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import stubs.Bind;

/** Stands for kotlinx.coroutines.channels.ConflatedBufferedChannel. */
@Bind("kotlinx.coroutines.channels.ConflatedBufferedChannel")
public class ConflatedBufferChannel extends BufferChannel {
    /** ConflatedBufferedChannel(int, BufferOverflow, Function1) */
    public ConflatedBufferChannel(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }

    /** ConflatedBufferedChannel(capacity, onBufferOverflow); the overflow comes as BufferOverflow's ordinal + 1 */
    @Bind("create")
    public ConflatedBufferChannel(int capacity, int onBufferOverflow) {
        // This drops onBufferOverflow; ConflatedBufferedChannel keeps it and rejects SUSPEND.
        super(capacity, null);
    }

    /** ConflatedBufferedChannel(capacity, onBufferOverflow, null) */
    public static ConflatedBufferChannel create(int capacity, int onBufferOverflow) {
        return new ConflatedBufferChannel(capacity, BufferOverflow.values()[onBufferOverflow - 1], null);
    }
}
