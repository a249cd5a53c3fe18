package K2;

import java.util.concurrent.CancellationException;
import stubs.Bind;

/** Stands for kotlinx.coroutines.Job. */
@Bind("kotlinx.coroutines.Job")
public interface s0_2 {
    /** cancel(CancellationException) */
    @Bind("cancel")
    void b(CancellationException cause);
}
