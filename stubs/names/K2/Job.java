package K2;

import java.util.concurrent.CancellationException;
import stubs.Bind;

/** Stands for kotlinx.coroutines.Job. */
@Bind("kotlinx.coroutines.Job")
public interface Job {
    /** cancel(CancellationException) */
    void cancel(CancellationException cause);
}
