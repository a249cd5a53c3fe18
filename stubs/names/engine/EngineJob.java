package engine;

import java.util.concurrent.CancellationException;
import stubs.Bind;

/** Stands for kotlinx.coroutines.Job: the job of the service's initEngine (LexiImeService.engineJob). */
@Bind("kotlinx.coroutines.Job")
public interface EngineJob {
    /** cancel(CancellationException) */
    void cancel(CancellationException cause);

    /** cancel(), the default argument: cancel(null) */
    default void cancel() {
        cancel(null);
    }
}
