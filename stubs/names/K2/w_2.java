package K2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Stands for kotlinx.coroutines.CoroutineExceptionHandler, whose handleException lost its context parameter; stays at
 * run time, as project classes implement it and hand the objects to kotlinx.
 */
public interface w_2 extends CoroutineExceptionHandler {
    /** handleException(CoroutineContext, Throwable) without the context */
    void P(Throwable exception);

    /** handleException(CoroutineContext, Throwable) */
    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        P(exception);
    }
}
