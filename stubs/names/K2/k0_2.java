package K2;

import java.util.concurrent.CancellationException;
import stubs.Bind;

/** Stands for kotlinx.coroutines.JobSupport (the class of launch's jobs and of CompletableDeferred). */
@Bind("kotlinx.coroutines.JobSupport")
public abstract class k0_2 {
    /** cancel(CancellationException) */
    @Bind("cancel")
    public native void b(CancellationException cause);

    /** makeCompleting$kotlinx_coroutines_core(Object): what CompletableDeferred.complete(value) does */
    @Bind("makeCompleting$kotlinx_coroutines_core")
    public final native boolean Z(Object proposedUpdate);
}
