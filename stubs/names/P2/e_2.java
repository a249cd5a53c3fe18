package P2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CoroutineScope (the declared type of kotlinx.coroutines.internal.ContextScope values, as CoroutineScope() returns them). */
@Bind("kotlinx.coroutines.CoroutineScope")
public interface e_2 extends kotlinx.coroutines.CoroutineScope {
}
