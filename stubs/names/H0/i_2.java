package H0;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import kotlin.coroutines.Continuation;

/**
 * R8-merged class; kind 25 is androidx.datastore.core.handlers.NoOpCorruptionHandler, and j(Context) is the
 * startup loader of startup.AppStartup (its Compose kind is left out). Not bound.
 */
public class i_2 implements CorruptionHandler {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    /** The startup loader: the process's diagnostics manager. */
    public app.diagnostics.DiagnosticsManager j(android.content.Context context) {
        return app.diagnostics.DiagnosticsManager.getInstance(context);
    }

    /** kind 25: handleCorruption(CorruptionException, Continuation) rethrows */
    @Override
    public Object handleCorruption(CorruptionException ex, Continuation completion) {
        CorruptionHandler handler = new NoOpCorruptionHandler();
        return handler.handleCorruption(ex, completion);
    }
}
