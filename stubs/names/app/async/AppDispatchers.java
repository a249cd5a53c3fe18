package app.async;

import kotlinx.coroutines.CoroutineDispatcher;
import stubs.Bind;

/** Stands for kotlinx.coroutines.Dispatchers. */
@Bind("kotlinx.coroutines.Dispatchers")
public final class AppDispatchers {
    /** getIO() */
    @Bind("getIO")
    public static CoroutineDispatcher io;
}
