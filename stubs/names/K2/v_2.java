package K2;

import kotlin.coroutines.CoroutineContext;
import stubs.Bind;

/** Stands for kotlinx.coroutines.CoroutineExceptionHandler.Key. */
@Bind("kotlinx.coroutines.CoroutineExceptionHandler$Key")
public abstract class v_2 implements CoroutineContext.Key<kotlinx.coroutines.CoroutineExceptionHandler> {
    /** CoroutineExceptionHandler.Key */
    @Bind(owner = "kotlinx.coroutines.CoroutineExceptionHandler", value = "Key")
    public static v_2 d;
}
