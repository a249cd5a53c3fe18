package channels;

import kotlinx.coroutines.channels.Channel;

/** Stands for kotlinx.coroutines.channels.Channel.Factory's internal CHANNEL_DEFAULT_CAPACITY; stays at run time. */
public final class ChannelCapacity {
    /** Channel.Factory.CHANNEL_DEFAULT_CAPACITY */
    public static final int DEFAULT = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
}
