package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import stubs.Bind;

/** Stands for kotlinx.coroutines.Dispatchers. */
@Bind("kotlinx.coroutines.Dispatchers")
public final class DispatcherProvider {
    /** getIO() */
    @Bind("getIO")
    public static CoroutineDispatcher background;
}
