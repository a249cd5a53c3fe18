package app.scope;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CoroutineScope. */
@Bind("kotlinx.coroutines.CoroutineScope")
public interface WorkScope extends kotlinx.coroutines.CoroutineScope {
}
