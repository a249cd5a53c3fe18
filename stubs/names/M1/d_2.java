package M1;

import java.util.Set;

import androidx.work.NetworkType;
import stubs.Bind;

/** Stands for androidx.work.Constraints. */
@Bind("androidx.work.Constraints")
public final class d_2 {
    /** Constraints(NetworkRequestCompat, NetworkType, ...), the network type unboxed by R8 to ordinal + 1 */
    @Bind("of")
    public d_2(W1.e_2 requiredNetworkRequest, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
    }

    /** Constraints(NetworkRequestCompat, NetworkType, boolean, boolean, boolean, boolean, long, long, Set) */
    public d_2(W1.e_2 requiredNetworkRequest, NetworkType requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
    }

    /** serves new d_2(request, networkType + 1, ...) */
    public static d_2 of(W1.e_2 requiredNetworkRequest, int requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        // Neither constructor here keeps anything, unlike Constraints, which stores each setting.
        // This turns requiredNetworkType back into an ordinal, so 1 picks NetworkType.values()[0]
        // and 0 throws.
        return new d_2(requiredNetworkRequest, NetworkType.values()[requiredNetworkType - 1], requiresCharging,
                requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
