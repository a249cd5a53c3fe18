package R2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CoroutineDispatcher (the declared type of Dispatchers.IO, a DefaultIoScheduler). */
@Bind("kotlinx.coroutines.CoroutineDispatcher")
public abstract class c_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
