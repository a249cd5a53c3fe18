package x1;

import java.util.concurrent.atomic.AtomicBoolean;

import stubs.Bind;

/** Stands for androidx.room.MultiInstanceInvalidationClient (fields private; read only by a copy of Room code). */
@Bind("androidx.room.MultiInstanceInvalidationClient")
public final class o_2 {
    /** stopped */
    @Bind("stopped")
    public AtomicBoolean e;

    /** clientId */
    @Bind("clientId")
    public int f;

    /** invalidationService */
    @Bind("invalidationService")
    public f_2 g;

    private o_2() {
    }
}
