package K2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CoroutineScope. */
@Bind("kotlinx.coroutines.CoroutineScope")
public interface y_2 extends kotlinx.coroutines.CoroutineScope, coroutines.CoroutineScope {
}
