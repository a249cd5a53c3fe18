package runtime;

import stubs.Bind;

/** Stands for kotlin.coroutines.CoroutineContext. */
@Bind("kotlin.coroutines.CoroutineContext")
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
