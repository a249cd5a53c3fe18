package H0;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import kotlin.coroutines.Continuation;

/**
 * R8-merged class; kind 25 is androidx.datastore.core.handlers.NoOpCorruptionHandler (its Compose kind and the
 * startup-loader member j are left out). Not bound.
 */
public class i_2 implements CorruptionHandler {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    /** kind 25: handleCorruption(CorruptionException, Continuation) rethrows */
    @Override
    public Object handleCorruption(CorruptionException ex, Continuation completion) {
        CorruptionHandler handler = new NoOpCorruptionHandler();
        return handler.handleCorruption(ex, completion);
    }
}
