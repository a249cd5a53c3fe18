package K2;

import kotlinx.coroutines.CoroutineDispatcher;
import stubs.Bind;

/** Stands for kotlinx.coroutines.Dispatchers. */
@Bind("kotlinx.coroutines.Dispatchers")
public final class Dispatchers {
    /** getIO() */
    @Bind("getIO")
    public static CoroutineDispatcher IO;
}
